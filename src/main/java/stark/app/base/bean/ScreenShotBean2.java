/*
 * Holds one screenshot entry as a time label, an image location and a boxed flag that stays null
 * until set; without its own toString, printing shows only class name and hash.
 */
package stark.app.base.bean;

public class ScreenShotBean2 {
    public String imageTime;
    public String imageUrl;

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

    public Boolean isSelect;
}
