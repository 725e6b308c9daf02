package cn.lorvaria.overwatchbox.webinterface;

/**
 * 数据回调
 *
 */
public interface GetDataBackcall {
	/**
	 * 获取成功后的回调
	 * @param getData
	 */
	void backcall(Object getData);

	/**
	 * 获取网络加载错误信息后的回调
	 * @param errorData
	 */
	void errorBackcall(Object errorData);
}
