/*
 * Shows one program's details and its video list for the category passed in the INTENT_CATEGORY
 * extra, acting as the view half of ProgramVideoListContract. The presenter is attached in
 * onStart, which also asks it to load the program, and it is detached in onStop. Results and
 * navigation reach the screen through loadProgram, loadVideoList and the two move methods. Play
 * all, video taps and locked video taps are forwarded to the presenter with the category, and the
 * presenter decides whether to open the player or the order screen.
 */
package com.evtalor.android.presentation.screens.video_detail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.BaseActivity;
import com.evtalor.android.common.Constants;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.data.models.custom.VideoWrapper;
import com.evtalor.android.data.models.program.Program;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.video_list.VideoItemWithThumbnailAdapter;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;

import java.util.List;

import javax.inject.Inject;

public class ProgramVideoListActivity extends BaseActivity implements ProgramVideoListContract.View {

    /**
     * Extra key under which the caller passes the category string.
     */
    public final static String INTENT_CATEGORY = "INTENT_CATEGORY";

    @Inject
    ProgramVideoListPresenter mPresenter;
    @BindView(R.id.rv_video)
    RecyclerView rvVideos;
    @BindView(R.id.btn_play_all)
    Button btnPlayAll;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_program_name)
    TextView tvProgramName;
    @BindView(R.id.tv_about_program)
    TextView tvAboutProgram;
    @BindView(R.id.iv_program_image)
    ImageView ivProgramImage;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private String mCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_video_list);
        // Views must be bound before tvCategory is used below, and the presenter must be injected
        // before onStart attaches it.
        ButterKnife.bind(this);
        NapsNibbleApp.getAppComponent().inject(this);

        mCategory = getIntent().getStringExtra(INTENT_CATEGORY);

        tvCategory.setText(mCategory);

        btnPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.handlePlayAll(mCategory);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches before loading, and does both on every start, so the program is loaded again
        // each time the screen returns to the foreground.
        mPresenter.attachView(this);
        mPresenter.handleLoadProgram(mCategory);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.detachView();
    }

    @Override
    public void showInternetNotWorkingError() {

    }

    @Override
    public void loadVideoList(List<VideoWrapper> videoList) {
        // A null or empty list shows a dialog and disables play all instead of installing an
        // adapter.
        if (videoList != null && videoList.size() > 0) {
            VideoItemWithThumbnailAdapter videoItemWithThumbnailAdapter = new VideoItemWithThumbnailAdapter(videoList, 2);

            videoItemWithThumbnailAdapter.setListener(new VideoItemWithThumbnailAdapter.VideoItemClickListener() {
                @Override
                public void onVideoItemClick(VideoWrapper video, int position) {
                    // Only the tapped position and the category reach the presenter; the
                    // VideoWrapper argument is not passed on.
                    mPresenter.handleOnVideoClick(position, mCategory);
                }

                @Override
                public void onLockVideoClicked() {
                    mPresenter.handleOnLockVideoClicked();
                }
            });
            rvVideos.setAdapter(videoItemWithThumbnailAdapter);
            rvVideos.setLayoutManager(new LinearLayoutManager(this));
            rvVideos.setNestedScrollingEnabled(false);
        } else {
            GenericDialog genericDialog = GenericDialog.newInstance("No videos found");
            genericDialog.show(getSupportFragmentManager(), "GenericDialog");
            btnPlayAll.setEnabled(false);
        }
    }

    @Override
    public void loadProgram(Program program) {

        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvAboutProgram.setText(Html.fromHtml(program.description, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvAboutProgram.setText(Html.fromHtml(program.description));
        }

        tvProgramName.setText(program.displayName);
        // The thumbnail is resolved to a full URL through Constants.getAbsoluteUrl before Glide
        // loads it.
        Glide.with(this).load(Constants.getAbsoluteUrl(program.thumbnail)).into(ivProgramImage);
    }

    @Override
    public void moveToVideoList(String category, int index) {
        // The player receives the source marker, the category and the starting index as extras.
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("INTENT_FROM", VideoPlayerActivity.FROM_VIDEO_LIST);
        intent.putExtra("INTENT_CATEGORY", category);
        intent.putExtra("INTENT_VIDEO_POSITION", index);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void moveToOrderSummary() {
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("ARGS_CATEGEORY", mCategory);
        startActivity(intent);
        // Finishes after starting the order screen, so going back skips this screen.
        finish();
    }

    @Override
    public void enableProgress(boolean flag) {

    }
}
