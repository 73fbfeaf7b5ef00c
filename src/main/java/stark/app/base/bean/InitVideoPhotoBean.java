/*
 * Holds one video entry: a time label, a video location and a selection flag, each exposed as a
 * public field and through a getter/setter pair that touches that same field.
 */
package stark.app.base.bean;

public class InitVideoPhotoBean {
    public String videoTime;
    public Boolean isSelect;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Declared below its accessors, which Java allows; toString still prints it second, between
     * the time and the flag.
     */
    public String videoUrl;



    public Boolean getSelect() {
        return isSelect;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    @Override
    public String toString() {
        return "InitVideoPhotoBean{" +
                "videoTime='" + videoTime + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
