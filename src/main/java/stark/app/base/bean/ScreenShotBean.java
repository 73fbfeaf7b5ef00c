/*
 * Groups screenshot image entries under one time label: a time string plus a list of nested
 * ImageUrlBean items, each holding a location and a selection flag. toString prints the list
 * through each item's own toString.
 */
package stark.app.base.bean;

import java.util.List;

public class ScreenShotBean {

    public String imageTime;
    /**
     * Null until setBean runs; getBean hands back this same list, so changes made through it show
     * up here.
     */
    public List<ImageUrlBean> bean;

    public List<ImageUrlBean> getBean() {
        return bean;
    }

    public String getImageTime() {
        return imageTime;
    }

    public void setBean(List<ImageUrlBean> bean) {
        this.bean = bean;
    }

    public void setImageTime(String imageTime) {
        this.imageTime = imageTime;
    }

    @Override
    public String toString() {
        return "ScreenShotBean{" +
                "imageTime='" + imageTime + '\'' +
                ", bean=" + bean +
                '}';
    }

    /**
     * Static nested type shaped like the image items in other beans, yet a distinct type that
     * cannot be mixed with them.
     */
    public static class ImageUrlBean {

        public String imageUrl;
        public Boolean isSelect;

        public String getImageUrl() {
            return imageUrl;
        }

        public Boolean getSelect() {
            return isSelect;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }

        @Override
        public String toString() {
            return "ImageUrlBean{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
