/*
 * Holds a video's title, image location and video location as strings, readable and writable
 * through public fields or matching getters and setters. toString prints all three in quotes,
 * showing null for any unset value.
 */
package stark.app.base.bean;

public class VideoBean {

    public String title;
    public String imageUrl;
    public String videoUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        return "VideoBean{" +
                "title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
