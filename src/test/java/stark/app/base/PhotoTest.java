/*
 * Robolectric tests of the photo clean hub and the four tools it opens: similar photos, large
 * photos, videos and screenshots. Each tool test makes real files with chosen sizes and
 * modification times, most of them with matching MediaStore rows through media, then opens a tool
 * and checks its size and count texts. selectInvertDelete then drives the same tap, invert and
 * delete sequence on every tool, and the test checks which files and rows survive. shown renders a
 * list as text, each day followed by a mark for every cell, so whole list states compare as
 * strings.
 */
package stark.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import host.media.MediaStoreProvider;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lao.phone.cleaner.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.app.base.activity.CleanPhotoActivity;
import stark.app.base.activity.MohuPhotoActivity;
import stark.app.base.activity.ScreenShotActivity;
import stark.app.base.activity.VideoPhotoActivity;
import stark.app.base.activity.XiangsiPhotoActivity;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri VIDEO = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ContentResolver resolver;
    /** Rows are added to MediaStore in the order the test makes them, whatever their files' times. */
    private long added;

    @Before
    public void setUp() {
        // Registered before each test; every test then inserts only the rows it needs.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** 2024-03-day at the given hour, local time. */
    private static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        // clear drops the current minutes, seconds and milliseconds a new Calendar carries, so
        // equal arguments always give equal times.
        c.clear();
        c.set(2024, Calendar.MARCH, day, hour, 0);
        return c.getTimeInMillis();
    }

    /** A real file of the given size and time, with its MediaStore row when uri is not null. */
    private File media(Uri uri, File dir, String name, String mime, long size, long time) throws IOException {
        File file = new File(dir, name);
        try (RandomAccessFile r = new RandomAccessFile(file, "rw")) {
            // setLength sets the size without the test writing any content, even for the 600 MiB
            // video.
            r.setLength(size);
        }
        // A failed time change would put the file on another day, so it is asserted.
        assertTrue(file.setLastModified(time));
        if (uri != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getPath());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(MediaStore.MediaColumns.SIZE, size);
            // MediaStore keeps modification dates in seconds, hence the division by 1000.
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, time / 1000);
            // A counter, not the file time, so each row's added date follows the order the test
            // makes them.
            values.put(MediaStore.MediaColumns.DATE_ADDED, ++added);
            resolver.insert(uri, values);
        }
        return file;
    }

    /** The file names of the rows left in a MediaStore table, in insertion order. */
    private List<String> rows(Uri uri) {
        List<String> names = new ArrayList<>();
        try (Cursor c = resolver.query(uri, null, null, null, null)) {
            while (c.moveToNext()) {
                names.add(new File(c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))).getName());
            }
        }
        return names;
    }

    /** What the list shows: each day followed by its cells' marks, + selected, - not. */
    private static String shown(RecyclerView list) {
        // Idles first, so selection and deletion updates posted to the main looper are applied
        // before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row's heading is its day in year-month-day form, as in 2024-03-12.
            s.append(((TextView) row.findViewById(R.id.tv_screen_shot_time)).getText()).append(':');
            RecyclerView grid = row.findViewById(R.id.rv_image);
            for (int j = 0; j < grid.getChildCount(); j++) {
                s.append(grid.getChildAt(j).findViewById(R.id.iv_screen_shot_select).isSelected() ? '+' : '-');
            }
            s.append(' ');
        }
        // trim drops the space after the last day.
        return s.toString().trim();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks the opened tool's list, then taps the first cell, inverts all and deletes, checking
     * the list after each step. ids: list, all, delete.
     */
    private static void selectInvertDelete(Activity tool, int[] ids, String shown, String inverted, String left) {
        RecyclerView list = tool.findViewById(ids[0]);
        assertEquals(shown, shown(list));
        ((RecyclerView) list.getChildAt(0).findViewById(R.id.rv_image)).getChildAt(0).findViewById(R.id.fl_image).performClick();
        // Inverting after one tap unselects that cell and selects every other one, so delete
        // removes all but the first. For two days of two cells, -- -- becomes +- --, then -+ ++,
        // and only the first day's first cell remains; days left with no cells disappear.
        tool.findViewById(ids[1]).performClick();
        assertEquals(inverted, shown(list));
        tool.findViewById(ids[2]).performClick();
        assertEquals(left, shown(list));
    }

    @Test
    public void hubShowsCountAndOpensEachTool() {
        // The hub shows the count it is given in the extra, 7 here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanPhotoActivity.class).putExtra("allPhotoNum", 7);
        Activity hub = Robolectric.buildActivity(CleanPhotoActivity.class, intent).setup().get();
        assertEquals("您的图库\n共7张可处理", text(hub, R.id.tv_clean_photo_count));
        // Rows and expected tools are paired by index; each click must start the matching tool.
        int[] rows = {R.id.ll_clean_photo_xiangshi, R.id.ll_clean_photo_jietu, R.id.ll_clean_photo_mohu, R.id.ll_clean_photo_shiping};
        Class<?>[] tools = {XiangsiPhotoActivity.class, ScreenShotActivity.class, MohuPhotoActivity.class, VideoPhotoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            hub.findViewById(rows[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        hub.findViewById(R.id.iv_clean_photo_back).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void similarPhotosKeepSmallImagesOnDaysWithTwo() throws IOException {
        File dir = tmp.getRoot();
        // a1 is later in the day than a2, so it is the first cell on the 12th and the one kept.
        // The 5 MiB jpeg and the gif also dated the 12th are not counted.
        File a1 = media(IMAGES, dir, "a1.jpg", "image/jpeg", 1000, at(12, 14));
        File a2 = media(IMAGES, dir, "a2.png", "image/png", 2000, at(12, 10));
        media(IMAGES, dir, "big.jpg", "image/jpeg", 5 * 1024 * 1024, at(12, 9));
        media(IMAGES, dir, "anim.gif", "image/gif", 100, at(12, 8));
        File single = media(IMAGES, dir, "b1.jpg", "image/jpeg", 3000, at(11, 12));
        // c1 has the type image/jpg and still counts.
        File c1 = media(IMAGES, dir, "c1.jpg", "image/jpg", 100, at(10, 14));
        File c2 = media(IMAGES, dir, "c2.jpg", "image/jpeg", 140, at(10, 10));
        Activity tool = Robolectric.buildActivity(XiangsiPhotoActivity.class).setup().get();
        // 6240 bytes of five kept images, the single one of the 11th included
        assertEquals("6.09KB 空间可清理", text(tool, R.id.tv_xiangsi_photo_size));
        assertEquals("共计5个", text(tool, R.id.tv_xiangsi_photo_number));
        // The 11th, with its single counted image, does not appear in the list, so only the 12th
        // and the 10th show up.
        selectInvertDelete(tool, new int[]{R.id.rv_xiangsi_photo, R.id.tv_xiangsi_photo_all, R.id.tv_xiangsi_photo_delete},
                "2024-03-12:-- 2024-03-10:--", "2024-03-12:-+ 2024-03-10:++", "2024-03-12:-");
        // Deleting removes both the files and their rows; the images that were never listed
        // survive.
        assertTrue(a1.exists() && single.exists());
        assertTrue(!a2.exists() && !c1.exists() && !c2.exists());
        assertEquals(List.of("a1.jpg", "big.jpg", "anim.gif", "b1.jpg"), rows(IMAGES));
    }

    @Test
    public void largePhotosKeepImagesOverTwoMiB() throws IOException {
        File dir = tmp.getRoot();
        // A size above 2 MiB counts: 2 MiB plus one byte does, while edge.jpg at exactly 2 MiB
        // does not.
        File a1 = media(IMAGES, dir, "a1.jpg", "image/jpeg", 3 * 1024 * 1024, at(12, 14));
        File a2 = media(IMAGES, dir, "a2.jpg", "image/jpeg", 2 * 1024 * 1024 + 1, at(12, 10));
        media(IMAGES, dir, "edge.jpg", "image/jpeg", 2 * 1024 * 1024, at(12, 9));
        File b1 = media(IMAGES, dir, "b1.png", "image/png", 3500000, at(11, 12));
        Activity tool = Robolectric.buildActivity(MohuPhotoActivity.class).setup().get();
        // 8742881 bytes: 8537.96KB, then 8.33MB
        assertEquals("8.33MB 空间可清理", text(tool, R.id.tv_mohu_photo_size));
        // The expected size is cut to two decimals, not rounded: 8742881 / 1048576 = 8.3379, shown
        // as 8.33.
        assertEquals("共计3个", text(tool, R.id.tv_mohu_photo_total));
        selectInvertDelete(tool, new int[]{R.id.rv_mohu_photo, R.id.tv_mohu_photo_all, R.id.tv_mohu_photo_delete},
                "2024-03-12:-- 2024-03-11:-", "2024-03-12:-+ 2024-03-11:+", "2024-03-12:-");
        assertTrue(a1.exists() && !a2.exists() && !b1.exists());
        assertEquals(List.of("a1.jpg", "edge.jpg"), rows(IMAGES));
    }

    @Test
    public void videosUnder600MiBListedByDay() throws IOException {
        File dir = tmp.getRoot();
        // a1 is later on the 12th than a2, so it is the first cell and the one kept.
        File a1 = media(VIDEO, dir, "a1.mp4", "video/mp4", 1000, at(12, 14));
        // Added between the 12th's two videos: one group a day all the same.
        File c1 = media(VIDEO, dir, "c1.mkv", "video/mkv", 2000, at(10, 9));
        File a2 = media(VIDEO, dir, "a2.3gp", "video/3gp", 500, at(12, 10));
        // Exactly 600 MiB is neither listed nor counted.
        media(VIDEO, dir, "huge.mp4", "video/mp4", 600L * 1024 * 1024, at(12, 9));
        // The 11th's webm is left out: the 3500 bytes counted are a1, c1 and a2 alone, and 3500 /
        // 1024 = 3.418 is cut to 3.41KB.
        media(VIDEO, dir, "web.webm", "video/webm", 100, at(11, 9));
        // An image row on the 10th checks that the video tool reads and deletes only video rows.
        media(IMAGES, dir, "photo.jpg", "image/jpeg", 100, at(10, 8));
        Activity tool = Robolectric.buildActivity(VideoPhotoActivity.class).setup().get();
        assertEquals("3.41KB 空间可清理", text(tool, R.id.tv_video_photo_size));
        assertEquals("共计3个", text(tool, R.id.tv_video_photo_total));
        selectInvertDelete(tool, new int[]{R.id.rv_video_photo, R.id.tv_video_photo_all, R.id.tv_video_photo_delete},
                "2024-03-12:-- 2024-03-10:-", "2024-03-12:-+ 2024-03-10:+", "2024-03-12:-");
        assertTrue(a1.exists() && !a2.exists() && !c1.exists());
        assertEquals(List.of("a1.mp4", "huge.mp4", "web.webm"), rows(VIDEO));
        assertEquals(List.of("photo.jpg"), rows(IMAGES));
    }

    @Test
    public void screenshotsFolderListedByDay() throws IOException {
        // Uses a fixed external storage path; any directories created for it are removed again in
        // finally.
        File folder = new File("/storage/emulated/0/Pictures/ScreenShots");
        File made = null;
        // Walks up to the first existing directory, keeping the outermost missing one, so cleanup
        // deletes only what was created here.
        for (File dir = folder; !dir.exists(); dir = dir.getParentFile()) {
            made = dir;
        }
        List<File> files = new ArrayList<>();
        try {
            folder.mkdirs();
            // Only b gets a MediaStore row, so the other files must be found by reading the
            // folder, and b's deletion can be checked in the table too.
            files.add(media(null, folder, "photo-test-a.png", null, 1000, at(12, 14)));
            files.add(media(null, folder, "photo-test-c.gif", null, 3000, at(10, 14)));
            files.add(media(IMAGES, folder, "photo-test-b.JPG", "image/jpeg", 2000, at(12, 10)));
            files.add(media(null, folder, "photo-test-d.txt", null, 500, at(10, 14)));
            ScreenShotActivity tool = Robolectric.buildActivity(ScreenShotActivity.class).setup().get();
            // 1000 + 3000 + 2000 = 6000 bytes from the png, gif and upper-case JPG; the txt is not
            // counted. 6000 / 1024 = 5.859 is cut to 5.85KB.
            assertEquals("5.85KB 空间可清理", text(tool, R.id.tv_screen_shot_size));
            assertEquals("共计3张", text(tool, R.id.tv_screen_shot_total));
            selectInvertDelete(tool, new int[]{R.id.rv_screen_shot, R.id.tv_screen_shot_all, R.id.tv_screen_shot_delete},
                    "2024-03-12:-- 2024-03-10:-", "2024-03-12:-+ 2024-03-10:+", "2024-03-12:-");
            // File.list gives no order, so the names are sorted before comparing.
            List<String> left = new ArrayList<>(List.of(folder.list()));
            left.sort(null);
            assertEquals(List.of("photo-test-a.png", "photo-test-d.txt"), left);
            assertEquals(List.of(), rows(IMAGES));
        } finally {
            // Runs even after a failed assertion. Files go first, because a directory must be
            // empty before it can be deleted.
            for (File file : files) {
                file.delete();
            }
            // Deletes upward from the folder, stopping once made is removed or at the first
            // directory that will not delete; when the folder already existed, made is null and
            // nothing is removed.
            for (File dir = folder; made != null && dir.delete() && !dir.equals(made); dir = dir.getParentFile()) {
            }
        }
    }
}
