/*
 * Maps layout resource ids and root-view tags to the generated binding classes for eleven layouts,
 * in the form the data binding runtime expects from a DataBinderMapper. A static SparseIntArray
 * turns an R.layout id into a local case number from 1 to 11. getDataBinder switches on that
 * number, checks the root view's tag and constructs the matching binding. getLayoutId goes the
 * other way, from a tag to an R.layout id, through InnerLayoutIdLookup. Layouts not listed here
 * give null or 0, so the runtime can try the mappers returned by collectDependencies.
 */
package stark.app.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.video.list.databinding.ActivityCleanPhotoBinding;
import app.video.list.databinding.ActivityHomeBinding;
import app.video.list.databinding.ActivityMohuPhotoBinding;
import app.video.list.databinding.ActivityNetRecordBinding;
import app.video.list.databinding.ActivityNetResultBinding;
import app.video.list.databinding.ActivityNetTestBinding;
import app.video.list.databinding.ActivityScreenShotBinding;
import app.video.list.databinding.ActivityVideoBinding;
import app.video.list.databinding.ActivityVideoPhotoBinding;
import app.video.list.databinding.ActivityXiangsiPhotoBinding;
import app.video.list.databinding.ItemNetRecordBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lao.phone.cleaner.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are the case numbers used in the switch below. Numbering
     * starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean the
     * layout is not handled here. Adding a layout needs an entry here, a matching case and a tag
     * entry in InnerLayoutIdLookup.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

    static {
        LAYOUT_IDS.put(R.layout.activity_clean_photo, 1);
        LAYOUT_IDS.put(R.layout.activity_home, 2);
        LAYOUT_IDS.put(R.layout.activity_mohu_photo, 3);
        LAYOUT_IDS.put(R.layout.activity_net_record, 4);
        LAYOUT_IDS.put(R.layout.activity_net_result, 5);
        LAYOUT_IDS.put(R.layout.activity_net_test, 6);
        LAYOUT_IDS.put(R.layout.activity_screen_shot, 7);
        LAYOUT_IDS.put(R.layout.activity_video, 8);
        LAYOUT_IDS.put(R.layout.activity_video_photo, 9);
        LAYOUT_IDS.put(R.layout.activity_xiangsi_photo, 10);
        LAYOUT_IDS.put(R.layout.item_net_record, 11);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Other mappers whose layouts the runtime can also resolve. The capacity of 4 matches the
        // four adds that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        result.add(new stark.common.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id reads as 0, skips the whole switch and reaches the null return.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a listed layout, the root view must carry a tag that names the layout plus a
            // suffix, for example "layout/activity_home_0".
            final Object tag = view.getTag();
            // A missing tag on a listed layout throws instead of returning null, so it is treated
            // as an error rather than passed on to other mappers.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Each case accepts only its own "_0" tag. Any other tag for a known layout id
                    // throws IllegalArgumentException, and the message includes the tag that was
                    // received.
                    if ("layout/activity_clean_photo_0".equals(tag)) {
                        return new ActivityCleanPhotoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_clean_photo is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_mohu_photo_0".equals(tag)) {
                        return new ActivityMohuPhotoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mohu_photo is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_net_record_0".equals(tag)) {
                        return new ActivityNetRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_net_record is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_net_result_0".equals(tag)) {
                        return new ActivityNetResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_net_result is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_net_test_0".equals(tag)) {
                        return new ActivityNetTestBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_net_test is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_screen_shot_0".equals(tag)) {
                        return new ActivityScreenShotBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_screen_shot is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_video_photo_0".equals(tag)) {
                        return new ActivityVideoPhotoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_photo is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_xiangsi_photo_0".equals(tag)) {
                        return new ActivityXiangsiPhotoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_xiangsi_photo is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/item_net_record_0".equals(tag)) {
                        return new ItemNetRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_net_record is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is done.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag also gives 0. For example, "layout/activity_home_0" returns
        // R.layout.activity_home.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reverse table of LAYOUT_IDS, from tag string to R.layout id. It is filled once, when sKeys
     * is first accessed, which is the first getLayoutId call with a non-null tag.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 11 equals the number of entries put in the static block below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/activity_clean_photo_0", R.layout.activity_clean_photo);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_mohu_photo_0", R.layout.activity_mohu_photo);
            sKeys.put("layout/activity_net_record_0", R.layout.activity_net_record);
            sKeys.put("layout/activity_net_result_0", R.layout.activity_net_result);
            sKeys.put("layout/activity_net_test_0", R.layout.activity_net_test);
            sKeys.put("layout/activity_screen_shot_0", R.layout.activity_screen_shot);
            sKeys.put("layout/activity_video_0", R.layout.activity_video);
            sKeys.put("layout/activity_video_photo_0", R.layout.activity_video_photo);
            sKeys.put("layout/activity_xiangsi_photo_0", R.layout.activity_xiangsi_photo);
            sKeys.put("layout/item_net_record_0", R.layout.item_net_record);
        }
    }
}
