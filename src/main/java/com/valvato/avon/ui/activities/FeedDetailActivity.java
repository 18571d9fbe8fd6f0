/*
 * Displays one feed item: onCreate binds the presenter, sets up a toolbar titled "Back" and a
 * JavaScript-enabled WebView, then asks the presenter to load the item named by the intent's "id"
 * extra. showFeed fills title, HTML content and date, remembers the item's image field as the
 * shareable url, and picks the media view by type: "video" builds an embed iframe in the WebView,
 * "image" loads the picture into the ImageView with Picasso, and any other type hides both. The
 * share button sends the remembered url as plain text through a chooser.
 */
package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvato.avon.R;
import com.valvato.avon.data.room.entities.FeedEntity;
import com.valvato.avon.ui.presenters.FeedDetailPresenter;
import com.valvato.avon.ui.views.FeedDetailContract;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import javax.inject.Inject;

public class FeedDetailActivity extends BaseActivity implements FeedDetailContract.View {

    @BindView(R.id.text_date)
    TextView text_date;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.web_video)
    WebView web_video;
    @BindView(R.id.container)
    ImageView container;

    @Inject
    FeedDetailPresenter presenter;

    /**
     * Set by showFeed from the item's image field and read by onViewShare; null until a feed has
     * been shown, in which case the shared text is null.
     */
    String url;

    /**
     * Return an Intent to start this Activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, FeedDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.bindView(this);
        setToolbar(true);

        // getSupportActionBar is null when no action bar was set up, so the up button and title
        // setup is skipped then.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Back");
        }

        // Prepared before loadFeed, so the WebView is configured whenever showFeed loads the embed
        // HTML.
        web_video.getSettings().setJavaScriptEnabled(true);
        web_video.setWebChromeClient(new WebChromeClient() {
        });

        // getExtras() is null without extras, making requireNonNull throw; extras lacking "id"
        // pass null to loadFeed.
        String id = Objects.requireNonNull(getIntent().getExtras()).getString("id");
        presenter.loadFeed(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unBindView();
    }

    /**
     * Loading state is not shown on this screen; both callbacks leave the views unchanged.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(@NonNull String tag, String errorMessage) {
        super.showError(tag, errorMessage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity; the event still goes to super, whose return value is
        // passed back.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.view_share)
    void onViewShare() {
        // Shares the remembered url field, not the title or content, as plain text.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(shareIntent, "Share.."));
    }

    @Override
    public void showFeed(FeedEntity feedEntity) {
        String title = feedEntity.getTitle();
        Spanned content = setHtmlTextSupport(feedEntity.getContent());
        String date = feedEntity.getUpdated_at();
        // The image field serves both as the share link and, for videos, as the watch URL parsed
        // below.
        url = feedEntity.getImage();

        text_title.setText(title);
        text_content.setText(content);
        text_content.setMovementMethod(LinkMovementMethod.getInstance());
        text_date.setText(date);

        // Base embed address; the video id is appended below, and an empty image URL leaves it
        // with no id.
        String embedURL = "https://www.youtube.com/embed/";

        if (feedEntity.getType().equals("video")) {
            // This local shadows the url field and holds the same value.
            String url = feedEntity.getImage();

            if (!url.isEmpty()) {
                String subsUrl;

                // For example, "...watch?v=abc&t=5" gives "abc": the id runs from the first "v="
                // to the next "&".
                if (url.contains("v=")) {
                    subsUrl = url.substring(url.indexOf("v=") + 2).split("&")[0];
                } else {
                    // Without "v=", the last 11 characters are taken as the id, so
                    // ".../abcdefghijk" gives "abcdefghijk".
                    subsUrl = url.substring(url.length() - 11);
                }

                embedURL = embedURL + subsUrl;
            }

            // Format embed URL to load on webview
            String html = "<iframe width=\"100%\"" +
                    " height=\"100%\" " +
                    "src=\"" + embedURL + "\" " +
                    "frameborder=\"0\" " +
                    "allowfullscreen></iframe>" +
                    "</body></html>";

            // The ImageView is made INVISIBLE rather than GONE, so it keeps its layout space while
            // the WebView shows the video.
            container.setVisibility(View.INVISIBLE);
            web_video.setVisibility(View.VISIBLE);
            web_video.loadData(html, "text/html", "utf-8");
        } else if (feedEntity.getType().equals("image")) {
            container.setVisibility(View.VISIBLE);
            web_video.setVisibility(View.INVISIBLE);

            // Picasso shows a gray placeholder while loading and the launcher icon on failure, and
            // fit() scales the picture to the ImageView's measured size.
            Picasso.with(FeedDetailActivity.this)
                    .load(feedEntity.getImage())
                    .placeholder(R.color.colorGray)
                    .error(R.mipmap.ic_launcher)
                    .fit()
                    .into(container);
        } else {
            // Other types hide both views with GONE, releasing their layout space.
            container.setVisibility(View.GONE);
            web_video.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the HTML parser by API level: from N on, the overload taking FROM_HTML_MODE_LEGACY;
     * below N, the single-argument form.
     */
    private Spanned setHtmlTextSupport(String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(content);
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_feed_detail;
    }

}
