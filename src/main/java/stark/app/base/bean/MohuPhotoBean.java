/*
 * Groups image entries under one shared time label. The outer object carries the time string and a
 * list of nested ImageUrlBean items, each with its own location and selection flag. Callers build
 * the items, collect them in a list and pass that list to setImageUrlBean.
 */
package stark.app.base.bean;

import java.util.List;

public class MohuPhotoBean {
    public String imageTime;
    public List<ImageUrlBean> imageUrlBean;

    public String getImageTime() {
        return imageTime;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean; it is
     * null until a list is set.
     */
    public List<ImageUrlBean> getImageUrlBean() {
        return imageUrlBean;
    }

    public void setImageTime(String imageTime) {
        this.imageTime = imageTime;
    }

    public void setImageUrlBean(List<ImageUrlBean> imageUrlBean) {
        this.imageUrlBean = imageUrlBean;
    }

    @Override
    public String toString() {
        return "MohuPhotoBean{" +
                "imageTime='" + imageTime + '\'' +
                ", imageUrlBean=" + imageUrlBean +
                '}';
    }

    /**
     * Static nested type, so items are created without an outer bean; it is a distinct type from
     * the like-named classes in other beans.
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
