/*
 * Records one network test result as text: delay, download and upload speeds, a type label and the
 * time of the result. Every value is a string, so any units or number formatting come from whoever
 * sets them. toString lists all five fields, quoting each one and printing null for any value not
 * yet set.
 */
package stark.app.base.bean;

public class NetResultBean {
    public String delay;
    public String downloadSpeed;
    public String type;
    public String uploadSpeed;

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    /**
     * Declared below its accessors, which Java allows; toString prints it last, after the upload
     * speed.
     */
    public String resultTime;

    public String getDelay() {
        return delay;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getType() {
        return type;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public String toString() {
        return "NetResultBean{" +
                "delay='" + delay + '\'' +
                ", downloadSpeed='" + downloadSpeed + '\'' +
                ", type='" + type + '\'' +
                ", uploadSpeed='" + uploadSpeed + '\'' +
                ", resultTime='" + resultTime + '\'' +
                '}';
    }
}
