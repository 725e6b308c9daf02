/*
 * Holds one row of tp_swxf_tip as filled by KPHeroDao.getTipList: the chero and cability values
 * used to select it and the tip text.
 */
package cn.lorvaria.overwatchbox.data;

public class TipData {
    private String chero;
    private String cability;
    private String tip;

    public String getChero() {
        return chero;
    }

    public void setChero(String chero) {
        this.chero = chero;
    }

    public String getCability() {
        return cability;
    }

    public void setCability(String cability) {
        this.cability = cability;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
