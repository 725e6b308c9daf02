package cn.lorvaria.overwatchbox.webinterface;

import android.content.Context;

/**
 * Methods return nothing; results arrive only through the passed GetDataBackcall.
 */
public interface DataGeterAsy {

    /**
     * 获取分类信息
     * @param paramData 参数
     * @param gdbc 回调
     * @param context
     */
    public void getData(String[][] paramData, GetDataBackcall gdbc, Context context);
    public void getListData(String[][] paramData, GetDataBackcall gdbc, Context context);
    public void getCommentData(String[][] paramData,GetDataBackcall gdbc,Context context);
}
