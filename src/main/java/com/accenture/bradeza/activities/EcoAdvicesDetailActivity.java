/*
 * Shows one advice passed in the launching intent. onCreate reads the serialized Advice stored
 * under "current-advice", titles the toolbar with its label, loads its drawable into a header
 * image with a progress bar, and lists its posts through AdviceDetailAdapter. The injected labels
 * map turns keys into display text for both the activity and the adapter. onStart reports a screen
 * view built from the same looked-up title, so it depends on advice having been set in onCreate.
 */
package com.accenture.bradeza.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.bradeza.R;
import com.accenture.bradeza.models.advices.Advice;
import com.accenture.bradeza.models.advices.AdvicePost;
import com.pelderio.core.KotlinExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.BaseActivity;
import unnamed.BannerHelper;
import unnamed.ToolbarKt;
import dagger.android.AndroidInjection;
import javax.inject.Inject;
import androidx.core.content.ContextCompat;

public class EcoAdvicesDetailActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public Advice advice;

    @Inject
    public Map<String, String> labels;

    @Inject
    public AnalyticsTracker analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that labels and analytics are filled before any
        // code below or in onStart reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eco_advices_details);

        Intent intent = getIntent();
        // A missing extra throws, so the screen never continues without the advice that the
        // toolbar, image and list all read.
        if (intent != null && intent.hasExtra("current-advice")) {
            advice = (Advice) intent.getSerializableExtra("current-advice");
        } else {
            throw new IllegalArgumentException("Lack of non-null " +
                    Advice.class.getSimpleName() + " item in the intent!");
        }

        // The advice title is a key into labels rather than display text.
        ToolbarKt.setToolbar(this, findViewById(R.id.activity_toolbar),
                KotlinExtensionsKt.getOrKey(labels, advice.getAdviceTitle()));

        AppCompatImageView detailImage = findViewById(R.id.full_advice_picture);
        ProgressBar progressBar = findViewById(R.id.full_advice_loading_bar);
        BannerHelper.loadImage(this, detailImage, null, progressBar,
                true, advice.getResDrawable());

        RecyclerView rvEcoAdviceDetails = (RecyclerView) findViewById(R.id.rv_eco_advices_details);
        // With nested scrolling off, the list moves together with the surrounding NestedScrollView
        // instead of scrolling on its own.
        rvEcoAdviceDetails.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvEcoAdviceDetails.setLayoutManager(layoutManager);
        AdviceDetailAdapter adapter = new AdviceDetailAdapter(
                this, labels, advice.getList());
        rvEcoAdviceDetails.setAdapter(adapter);
        NestedScrollView scrollView = findViewById(R.id.scrollView);

        if (scrollView != null) {
            // Posting defers the reset until after the pending layout pass, so the page still
            // opens at the top once the list rows have been laid out.
            scrollView.post(() -> scrollView.scrollTo(0, 0));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        String adviceTitle = KotlinExtensionsKt.getOrKey(labels, advice.getAdviceTitle());
        // The placeholder is a literal string that is replaced by hand; a title label of "Fuel
        // saving" gives "Advices | Fuel saving".
        analytics.screenView("Advices | ${adviceType}".replace("${adviceType}", adviceTitle),
                "my car",
                null, null, false, new Bundle());
    }

    /**
     * Binds one row per AdvicePost, showing the label text of its title and subtitle keys.
     */
    public static class AdviceDetailAdapter extends RecyclerView.Adapter {

        public final Context context;
        public final Map<String, String> labels;
        public final List<AdvicePost> advicePosts = new ArrayList<>();

        public AdviceDetailAdapter(Context context, Map<String, String> labels, List<AdvicePost> posts) {
            this.context = context;
            // The posts are copied into the adapter's own list, so later changes to the caller's
            // list do not change the row count; a null list throws here.
            this.advicePosts.addAll(posts);
            this.labels = labels;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_eco_advice_detail, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder adviceHolder = (ItemViewHolder) holder;
            AdvicePost advicePost = advicePosts.get(position);

            // A key with no entry in labels yields null, which the TextView shows as empty text.
            adviceHolder.titleView.setText(labels.get(advicePost.getTitle()));

            adviceHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black));

            adviceHolder.descriptionView.setText(labels.get(advicePost.getSubtitle()));
        }

        @Override
        public int getItemCount() {
            return advicePosts.size();
        }

        /**
         * Caches the two text views once per inflated row, so binding does not repeat the lookups.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            public final TextView descriptionView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_item_title);
                descriptionView = itemView.findViewById(R.id.tv_item_description);
            }
        }
    }
}
