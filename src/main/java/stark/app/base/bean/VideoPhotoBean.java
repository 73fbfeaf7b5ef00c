/*
 * Groups video entries under one shared time label. The outer object carries the time string and a
 * list of nested VideoUrlBean items, each with its own location and selection flag. Callers build
 * the items, collect them in a list and pass that list to setVideoUrlBean.
 */
package stark.app.base.bean;

import java.util.List;

public class VideoPhotoBean {
    public String videoTime;
    public List<VideoUrlBean> videoUrlBean;

    public String getVideoTime() {
        return videoTime;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean; it is
     * null until a list is set.
     */
    public List<VideoUrlBean> getVideoUrlBean() {
        return videoUrlBean;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoUrlBean(List<VideoUrlBean> videoUrlBean) {
        this.videoUrlBean = videoUrlBean;
    }

    @Override
    public String toString() {
        return "VideoPhotoBean{" +
                "videoTime='" + videoTime + '\'' +
                ", videoUrlBean=" + videoUrlBean +
                '}';
    }

    /**
     * Static nested type, so items are created without an outer bean; its isSelect is boxed and
     * stays null until setSelect runs.
     */
    public static class VideoUrlBean {

        public String videoUrl;
        public Boolean isSelect;

        public Boolean getSelect() {
            return isSelect;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public String toString() {
            return "VideoUrlBean{" +
                    "videoUrl='" + videoUrl + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
