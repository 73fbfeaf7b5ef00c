/*
 * Carries the five text values of a network test as a data-binding object: delay, two download
 * speeds, upload speed and a start-test label. It inherits change-callback support from
 * BaseObservable, while the setters here only assign their fields.
 */
package stark.app.base.bean;

import androidx.databinding.BaseObservable;

public class NetTestBean extends BaseObservable {
    public String delay;
    public String downloadSpeed;
    public String downloadSpeed2;
    public String uploadSpeed;
    public String startTest;

    /**
     * All five parameters are strings taken in field order, so swapping two arguments, such as the
     * two download speeds, still compiles. With no no-argument constructor, every instance must
     * supply all five values.
     */
    public NetTestBean(String delay, String downloadSpeed,String downloadSpeed2, String uploadSpeed, String startTest) {
        this.delay = delay;
        this.downloadSpeed = downloadSpeed;
        this.downloadSpeed2 = downloadSpeed2;
        this.uploadSpeed = uploadSpeed;
        this.startTest = startTest;
    }

    public String getDelay() {
        return delay;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getDownloadSpeed2() {
        return downloadSpeed2;
    }

    public String getStartTest() {
        return startTest;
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

    public void setDownloadSpeed2(String downloadSpeed2) {
        this.downloadSpeed2 = downloadSpeed2;
    }

    public void setStartTest(String startTest) {
        this.startTest = startTest;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }
}
