/*
 * Holds one image entry as plain strings plus a selection flag; each value is reachable both as a
 * public field and through a getter/setter pair that reads and writes that same field.
 */
package stark.app.base.bean;

public class InitMohuPhotoBean {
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
        return "InitMohuPhotoBean{" +
                "imageTime='" + imageTime + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
