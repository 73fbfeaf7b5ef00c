package app.tools.vm;

import b.k.p;

import app.base.vm.BaseViewModel;

public class GalleryViewModel extends BaseViewModel {
    public p<String> message;

    /**
     * message is created and given its text only here; nothing else in this class changes it.
     */
    public GalleryViewModel() {
        message = new p<>();
        message.i("This is gallery fragment");
    }

}
