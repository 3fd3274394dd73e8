package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.FullScreenAdToolbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FullScreenAdContentView extends BaseFullScreenAdView {

	public static String[] stringTable = { "", "", "", "", "", "", "", "" };
	public static byte[] encodedBytes;

	static {
		initEncodedBytes();
	}

	public List<CardItem> adItems;
	public String adUnitId;
	public final MediaManager touchHelper;
	public int initialPosition;
	public int totalDuration;
	public AdDispatcher adEventListener;
	public ViewabilityListener viewabilityListener;

	public LinearLayout container;
	public CardRecyclerView recyclerView;

	public ClickHandler impressionTracker;
	public CardAdapter presenter;
	public ProgressIndicatorView progressIndicator;

	public static final int toolbarHeight;
	public static final int buttonSize;
	public static final int margin;
	public static final int padding;
	public static final int smallSpacing;
	public static final int headerHeight;

	public FullScreenAdContentView(final AdContext adContext, final AdEventHandler eventHandler,
			final AdDispatcher adEventListener, final EventDispatcher eventSender,
			final AdConfig adConfig) {
		super(adContext, eventHandler, eventSender, adConfig);
		this.touchHelper = new MediaManager();
		if (adConfig instanceof RewardedAdConfig) {
			super.isRewarded = true;
			final RewardListener dismissListener = new RewardListener();
			final String placementId = super.adConfig.getPlacementId();
			super.rewardController = new RewardController(adContext, dismissListener, placementId, eventSender);
		}
		this.adEventListener = adEventListener;
		if (Build.VERSION.SDK_INT >= 35) {
			this.setFitsSystemWindows(true);
		}
		final AdViewPool adViewPool = super.adContext.getAdViewPool();
		final int orientation = this.getResources().getConfiguration().orientation;
		final boolean isAudioEnabled = false;
		final boolean isVideoEnabled = false;
		final String decryptedStr = decryptString(0, 8, 77);
		adViewPool.recordOrientation(decryptString(0, 0, 93), orientation, isAudioEnabled, isVideoEnabled, decryptedStr);
	}

	private int computeContentHeight() {
		return headerHeight + toolbarHeight + (4 * padding) + (super.adConfig.hasBottomButton() ? buttonSize : 0);
	}

	static {
		toolbarHeight = (int) (48.0f * DensityHolder.density);
		padding = LayoutConstants.DEFAULT_PADDING;
		smallSpacing = (int) (8.0f * DensityHolder.density);
		headerHeight = (int) (56.0f * DensityHolder.density);
		buttonSize = (int) (48.0f * DensityHolder.density);
		margin = (int) (12.0f * DensityHolder.density);
	}

	private ActionOutcome resolveActionOutcome(final String actionType) {
		ActionOutcome endIntent = ActionOutcome.NONE;

		// Ensure we have a valid recycler view reference before proceeding
		if (this.recyclerView == null) {
			return endIntent;
		}
		final CardViewHolder viewHolder = (CardViewHolder) this.recyclerView.findViewHolderForPosition(
				this.recyclerView.getLayoutManager().findFirstVisiblePosition());

		if (viewHolder != null && viewHolder.getCardView() != null) {
			endIntent = viewHolder.getCardView().handleAction(actionType);

			if (viewHolder.getCardView().getCtaActionHelper().getListener() == null) {
				viewHolder.getCardView().getCtaActionHelper().setListener(new CtaActionListener(this));
			}
		}

		return endIntent;
	}

	private void releaseViews() {
		if (this.container != null) {
			this.container.removeAllViews();
			this.container = null;
		}

		if (this.recyclerView != null) {
			this.recyclerView.removeAllViews();
			this.recyclerView.release();
			this.recyclerView = null;
		}

		if (this.progressIndicator != null) {
			this.progressIndicator.removeAllViews();
			this.progressIndicator = null;
		}
	}

	private void buildLayout(final int orientation, final Bundle instanceState) {
		if (this.adItems == null || super.adConfig == null || this.adUnitId == null) {
			return;
		}
		this.container = new LinearLayout(getContext());
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			this.container.setGravity(17);
		} else {
			this.container.setGravity(48);
		}
		this.container.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
		this.container.setOrientation(1);
		final int widthPixels = DensityHolder.displayMetrics.widthPixels;
		final int heightPixels = DensityHolder.displayMetrics.heightPixels;
		final int leftPadding;
		final int rightPadding;
		final int horizontalPadding;
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			final int contentSize = Math.min(widthPixels - (padding * 4),
			                                 heightPixels / 2);
			final int totalHorizontalPadding = widthPixels - contentSize;

			leftPadding = totalHorizontalPadding / 8;
			rightPadding = leftPadding * 4;
			horizontalPadding = contentSize;
		} else {
			leftPadding = padding;

			horizontalPadding = heightPixels - computeContentHeight();
			rightPadding = leftPadding * 2;
		}

		this.viewabilityListener = new CardViewabilityListener(this);

		this.impressionTracker = new ClickHandler(this, 1, new WeakReference<ViewabilityListener>(this.viewabilityListener),
				super.adContext);
		this.impressionTracker.setInitialPosition(this.initialPosition);
		this.impressionTracker.setTotalDuration(this.totalDuration);

		this.recyclerView = new CardRecyclerView(super.adContext);
		this.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
		this.presenter = new CardAdapter(
				recyclerView,
				orientation,
				adItems.size(),
				impressionTracker,
				instanceState,
				false);
		this.presenter.setItems(this.adItems);

		this.recyclerView.setAdapter(new CardListAdapter(
				super.adContext,
				this.adItems,
				super.adConfig,
				super.eventHandler,
				adEventListener,
				impressionTracker,
				touchHelper,
				getAudienceNetworkListener(),
				adUnitId,
				horizontalPadding,
				leftPadding,
				rightPadding,
				orientation,
				this.presenter,
				super.toolbar));

		this.recyclerView.addScrollListener(this.recyclerView.getOnScrollListener());

		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			this.attachSnapHelper(this.presenter);
		}

		this.container.addView(this.recyclerView);
		if (this.progressIndicator != null) {
			this.container.addView(this.progressIndicator);
		}
		final boolean isViewabilityMeasurementEnabled = AdUtils.isViewabilityEnabled(super.adContext);
		if (isViewabilityMeasurementEnabled) {
			super.adContext.getViewabilityTracker().startTracking(this.recyclerView, super.adConfig.getAdUnitId(), false);
		}

		this.attachContent(this.container,
		         false,
		         orientation);
	}

	private void populateAdItems(final AdConfig adDataModel) {
		this.adUnitId = adDataModel.getAdUnitId();
		this.initialPosition = adDataModel.getInitialPosition();
		this.totalDuration = adDataModel.getTotalDuration();
		final List<AdInfo2> sdkAdInfoList = adDataModel.getAdInfos();
		this.adItems = new ArrayList<>(sdkAdInfoList.size());
		for (int i = 0; i < sdkAdInfoList.size(); i++) {
			final AdInfo2 sdkAdInfo = sdkAdInfoList.get(i);
			this.adItems.add(new CardItem(i, sdkAdInfoList.size(), sdkAdInfo));
		}
	}

	private void attachSnapHelper(final CardAdapter adapter) {
		final SnapController snapHelper = new PagerSnapController();
		if (this.recyclerView != null) {
			this.recyclerView.setOnFlingListener(null);
		}

		snapHelper.attachToView(this.recyclerView);

		adapter.setPageChangeListener(new CardPageChangeListener(this));

		if (this.adItems != null && super.theme != null) {
			this.progressIndicator = new ProgressIndicatorView(super.adContext, super.theme.getColors(), this.adItems.size());
			final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					this.smallSpacing);
			params.setMargins(0, this.margin, 0, 0);
			this.progressIndicator.setLayoutParams(params);
		}
	}

	@Override
	public final FullScreenAdToolbar createToolbar() {
		return new FullScreenAdToolbar(super.adContext, getAudienceNetworkListener(), super.toolbarListener, 0,
				super.adConfig.getToolbarStyle(), false);
	}

	@Override
	public final void handleActionOutcome() {
		final ActionOutcome encryptionOutcome = resolveActionOutcome(decryptString(8, 4, 57));
		final boolean modelIsEnabled = super.adConfig.isClickLocked();

		// Unless clicks are locked, reset the toolbar state for any other action outcome
		if (!modelIsEnabled && encryptionOutcome != ActionOutcome.NONE &&
		    encryptionOutcome != ActionOutcome.CANCELLED) {
			resetToolbarState();
		}
	}

	@Override
	public final boolean isBackPressEnabled() {
		return false;
	}

	public final void resetToolbarState() {
		if (super.toolbar.getToolbarActionMode() == 8) {
			super.toolbar.setToolbarActionMode(2);
		}

		super.adConfig.setUnskippable(false);
		super.adConfig.getPlaybackState().setCountdown(-1);
	}

	@Override
	public final void onCreateAd(final Intent intent, final Bundle instanceState,
			final HostActivity adPresenter) {
		this.setActivityHost(adPresenter);

		if (super.adConfig != null) {
			this.populateAdItems(super.adConfig);
		}

		int orientation = adPresenter.getActivity().getResources().getConfiguration().orientation;
		this.buildLayout(orientation, instanceState);
		adPresenter.addListener(new ActivityHostListener(this, adPresenter));

		if (super.adConfig != null) {
			int maxDelaySec = super.adConfig.getPlaybackState().getSkipConfig().getCloseDelaySeconds();
			if (super.isRewarded) {
				maxDelaySec = super.adConfig.getPlaybackState().getSkipConfig().getRewardedCloseDelaySeconds();
			}

			if (maxDelaySec > 0) {
				this.setCloseButtonDelay(maxDelaySec);
			}

			if (super.adConfig.getPlaybackState().getSkipConfig().getUnskippableSeconds() >= 0) {
				super.toolbar.setToolbarActionMode(8);
			}

			if (super.adConfig.isToolbarClickable()) {
				super.toolbar.setOnClickListener(new ToolbarClickListener(this));
			}
		}
	}

	@Override
	public final void onVisibilityChanged(final boolean isVisible) {
		super.onVisibilityChanged(isVisible);
		if (this.presenter != null) {
			this.presenter.onVisibilityChanged();
		}
	}

	@Override
	public final void onResumeChanged(final boolean isResumed) {
		super.onResumeChanged(isResumed);
		if (this.presenter != null) {
			this.presenter.onResumeChanged();
		}
	}

	@Override
	public final void onSaveState(final Bundle outState) {
		if (this.presenter != null) {
			this.presenter.saveState(outState);
		}
	}

	@Override
	public int getCloseButtonStyle() {
		return 0;
	}

	@Override
	public final void onConfigurationChanged(final Configuration newConfig) {
		final Bundle stateBundle = new Bundle();
		this.onSaveState(stateBundle);
		if (AdUtils.isViewabilityEnabled(super.adContext)) {
			super.adContext.getViewabilityTracker().stopTracking(this.recyclerView);
		}
		if (this.impressionTracker != null) {
			this.impressionTracker.release();
		}
		this.releaseViews();
		this.buildLayout(newConfig.orientation, stateBundle);
		super.onConfigurationChanged(newConfig);

		if (Build.VERSION.SDK_INT >= 35) {
			this.setFitsSystemWindows(true);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		if (AdUtils.isViewabilityEnabled(super.adContext)) {
			super.adContext.getViewabilityTracker().stopTracking(this.recyclerView);
		}

		if (!TextUtils.isEmpty(this.adUnitId)) {
			super.eventHandler.reportEvent(this.adUnitId,
				new AdRequestBuilder()
					.withClickHandler(this.impressionTracker)
					.withTouchTracker(this.touchHelper)
					.build());
		}

		this.releaseViews();

		if (this.impressionTracker != null) {
			this.impressionTracker.release();
		}

		this.impressionTracker = null;
		this.viewabilityListener = null;
		this.adItems = null;
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		this.touchHelper.recordTouch(super.adContext, motionEvent, this, this);
		return super.onInterceptTouchEvent(motionEvent);
	}

	public static String decryptString(int startIndex, int length, int key) {
		byte[] data = Arrays.copyOfRange(encodedBytes, startIndex, startIndex + length);
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) (data[i] ^ key ^ 0x4a);
		}
		return new String(data);
	}

	public static void initEncodedBytes() {
		encodedBytes = new byte[] {};
	}
}
