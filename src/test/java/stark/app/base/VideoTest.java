/*
 * Robolectric tests of VideoActivity's video list: its fifteen rows, the share button's chooser,
 * and how playback moves between rows. setUp replaces Glide's loader for URL models with Offline,
 * so cover images fail at once without the network. It also records every MediaPlayer shadow in
 * creation order and registers media info for the first two rows' addresses before building the
 * activity. row() forces a layout pass so that a row's view holder exists before a test reads or
 * clicks it. tearDown resets Glide so the replaced registry does not carry into the next test.
 */
package stark.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lao.phone.cleaner.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import app.video.list.VideoViewHolder;
import stark.app.base.activity.VideoActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private static final String FIRST = "https://cdn.example/shortVideo/jHB6FroYq-4.mp4";
    private static final String SECOND = "https://cdn.example/shortVideo/65bMLM0WE5w.mp4";

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<VideoActivity> screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Offline: every cover load fails at once instead of reaching cdn.example.
        Glide.get(app).getRegistry().replace(GlideUrl.class, InputStream.class, new Offline());
        // players is indexed in creation order, which the playback test relies on when it reads
        // index 0 and then index 1.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String url : new String[] {FIRST, SECOND}) {
            // MediaInfo(60000, 0) gives each address a 60-second length and no preparation delay,
            // so preparation completes as soon as the main looper runs.
            ShadowMediaPlayer.addMediaInfo(source(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // setup() takes the activity through create, start and resume, so the RecyclerView has an
        // adapter before it is looked up.
        screen = Robolectric.buildActivity(VideoActivity.class).setup();
        list = screen.get().findViewById(R.id.rv_video);
    }

    @After
    public void tearDown() {
        // Glide is a process-wide singleton, and tearing it down discards the registry that setUp
        // replaced.
        Glide.tearDown();
    }

    @Test
    public void listShowsFifteenTitles() {
        // The set counts distinct titles, so a duplicated title would bring the size below 15 even
        // if every row bound.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 15; i++) {
            VideoViewHolder row = row(i);
            assertEquals(row.title.getText(), row.subtitle.getText());
            titles.add(row.title.getText().toString());
        }
        assertEquals(15, titles.size());
        assertTrue(titles.contains("陈凯歌还拍过这种片子？差点被埋没！"));
        // The item count pins the list at exactly fifteen rows, with no unchecked row beyond
        // position 14.
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsTheRowsAddress() {
        // Row 14 is the last row, and its share button starts a chooser that wraps an ACTION_SEND
        // carrying the row's video address as text.
        row(14).shareButton.performClick();

        Intent chooser = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://cdn.example/shortVideo/BPIAo7TiAR8.mp4", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startPlaysTheRowReleasingTheOneBeforeAndLeavingReleasesIt() {
        // The first start creates one player, and the prepared listener starts it once the looper
        // idles. The second start must release the first player (state END) before creating
        // another, which also brings row 0's cover back into view. Stopping the screen releases
        // the player that is still playing.
        start(0);
        assertEquals(1, players.size());
        ShadowMediaPlayer first = players.get(0);
        assertEquals(source(FIRST), first.getDataSource());
        assertEquals(State.STARTED, first.getState());
        assertEquals(View.GONE, row(0).controller.mCover.getVisibility());

        start(1);
        ShadowMediaPlayer second = players.get(1);
        assertEquals(State.END, first.getState());
        assertEquals(View.VISIBLE, row(0).controller.mCover.getVisibility());
        assertEquals(source(SECOND), second.getDataSource());
        assertEquals(State.STARTED, second.getState());

        screen.pause().stop();
        assertEquals(State.END, second.getState());
    }

    private DataSource source(String url) {
        return DataSource.toDataSource(app, Uri.parse(url), null);
    }

    /**
     * Idling the main looper runs the preparation that prepareAsync posted, so the player has
     * reached STARTED when this returns.
     */
    private void start(int position) {
        row(position).itemView.findViewById(R.id.video_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VideoViewHolder row(int position) {
        // scrollToPosition only requests a layout. The measure and layout below, at the list's
        // current size, bind the row at once, because findViewHolderForAdapterPosition returns
        // null for a row that has not been laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return (VideoViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Fails every address load, as a phone without network does. */
    private static class Offline implements ModelLoaderFactory<GlideUrl, InputStream>,
            ModelLoader<GlideUrl, InputStream>, DataFetcher<InputStream> {
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
            // One object serves as factory, loader and fetcher, so build hands back itself.
            return this;
        }

        @Override
        public void teardown() {
        }

        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
            // The key is the address itself, so each URL is cached on its own, and the data is
            // fetched by this same object.
            return new LoadData<>(new ObjectKey(url), this);
        }

        @Override
        public boolean handles(GlideUrl url) {
            return true;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            // Fails synchronously, so every cover request ends in its error path without waiting
            // on I/O.
            callback.onLoadFailed(new IOException("offline"));
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public com.bumptech.glide.load.DataSource getDataSource() {
            return com.bumptech.glide.load.DataSource.REMOTE;
        }
    }
}
