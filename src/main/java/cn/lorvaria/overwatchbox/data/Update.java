/*
 * Parses an update-description XML stream into an Update holding two sets of version data. One set
 * is for the app (versionCode, versionName, downloadUrl, updateLog) and the other carries a db
 * prefix. parse walks the document with an Android pull parser, creates the object when it meets
 * an android start tag, and fills fields from the text of the recognised tags that follow. The
 * result is null when no android tag appears, and the input stream is closed before parse returns
 * or throws.
 */
package cn.lorvaria.overwatchbox.data;

import android.util.Xml;

import cn.lorvaria.overwatchbox.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 获取版本信息XML转实体类
 */
public class Update implements Serializable {

    /**
     * Encoding handed to setInput when parsing begins.
     */
    public static final String   UTF8          = "UTF-8";
    public static final String   NODE_ROOT     = "dotaartifact";

    private int                  versionCode;   // 版本ID
    private String               versionName;   // 版本名称
    private String               downloadUrl;   // 下载链接
    private String               updateLog;     // 更新日志

    /**
     * parse never sets this field; it changes only through setDownmakerUrl.
     */
    private String               downmakerUrl;
    private int                  dbVersionCode; // 版本ID
    private String               dbVersionName; // 版本名称
    private String               dbDownloadUrl; // 下载链接
    private String               dbUpdateLog;   // 更新日志

    /**
     * Tags before the android tag are skipped because update is still null, and a second android
     * tag starts a fresh object, discarding values read so far. Matching ignores case but needs
     * the whole name, so DBVERSIONCODE matches dbversionCode while versionCode does not.
     */
    public static Update parse(InputStream inputStream) throws IOException {
        Update update = null;

        XmlPullParser xmlParser = Xml.newPullParser();
        try {
            xmlParser.setInput(inputStream, UTF8);
            int evtType = xmlParser.getEventType();
            while (evtType != XmlPullParser.END_DOCUMENT) {
                // getName gives null for text events, which is why tag is only dereferenced inside
                // the START_TAG case.
                String tag = xmlParser.getName();
                switch (evtType) {
                    case XmlPullParser.START_TAG:
                        if (tag.equalsIgnoreCase("android")) {
                            update = new Update();
                        } else if (update != null) {
                            if (tag.equalsIgnoreCase("versionCode")) {
                                // nextText consumes the element's text and leaves the parser on
                                // its end tag, so the next() below moves past the element. The
                                // text is converted by StringUtils.toInt with 0 passed as the
                                // fallback, so <versionCode>12</versionCode> gives 12.
                                update.setVersionCode(StringUtils.toInt(xmlParser.nextText(), 0));
                            } else if (tag.equalsIgnoreCase("versionName")) {
                                update.setVersionName(xmlParser.nextText());
                            } else if (tag.equalsIgnoreCase("downloadUrl")) {
                                update.setDownloadUrl(xmlParser.nextText());
                            } else if (tag.equalsIgnoreCase("updateLog")) {
                                update.setUpdateLog(xmlParser.nextText());
                            } else if (tag.equalsIgnoreCase("dbversionCode")) {
                                update.setDbVersionCode(StringUtils.toInt(xmlParser.nextText(), 0));
                            } else if (tag.equalsIgnoreCase("dbversionName")) {
                                update.setDbVersionName(xmlParser.nextText());
                            } else if (tag.equalsIgnoreCase("dbdownloadUrl")) {
                                update.setDbDownloadUrl(xmlParser.nextText());
                            } else if (tag.equalsIgnoreCase("dbupdateLog")) {
                                update.setDbUpdateLog(xmlParser.nextText());
                            }
                        }
                        break;
                }
                evtType = xmlParser.next();
            }
        } catch (XmlPullParserException e) {
            // A malformed document is printed and swallowed, and parse returns the object built so
            // far, or null if no android tag was reached. An IOException instead reaches the
            // caller after the finally block closes the stream.
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return update;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public String getDownmakerUrl() {
        return downmakerUrl;
    }

    public void setDownmakerUrl(String downmakerUrl) {
        this.downmakerUrl = downmakerUrl;
    }

    public int getDbVersionCode() {
        return dbVersionCode;
    }

    public void setDbVersionCode(int dbVersionCode) {
        this.dbVersionCode = dbVersionCode;
    }

    public String getDbVersionName() {
        return dbVersionName;
    }

    public void setDbVersionName(String dbVersionName) {
        this.dbVersionName = dbVersionName;
    }

    public String getDbDownloadUrl() {
        return dbDownloadUrl;
    }

    public void setDbDownloadUrl(String dbDownloadUrl) {
        this.dbDownloadUrl = dbDownloadUrl;
    }

    public String getDbUpdateLog() {
        return dbUpdateLog;
    }

    public void setDbUpdateLog(String dbUpdateLog) {
        this.dbUpdateLog = dbUpdateLog;
    }

}
