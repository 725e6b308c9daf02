package cn.lorvaria.overwatchbox.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities that register themselves.
 */
public class AppManager {

	private static AppManager instance;
	private final Stack<Activity> activityStack = new Stack<Activity>();

	public static AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	/**
	 * Takes the activity off the stack and finishes it if it is still running.
	 */
	public void finishActivity(Activity activity) {
		if (activity != null) {
			activityStack.remove(activity);
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}
}
