/*
 * Holds one image entry as a time string, an image location and a selection flag, each reachable
 * as a public field or through the getter/setter pair that touches it.
 */
package stark.app.base.bean;

public class InitXiangsiPhotoBean {
    public String imageTime;
    public String imageUrl;
    /**
     * Boxed Boolean, so it stays null rather than false until setSelect runs; unboxing it before
     * then would throw.
     */
    public Boolean isSelect;

    public String getImageTime() {
        return imageTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setImageTime(String imageTime) {
        this.imageTime = imageTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "InitXiangsiPhotoBean{" +
                "imageTime='" + imageTime + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
