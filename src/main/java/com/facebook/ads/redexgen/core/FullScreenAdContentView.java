/*
 * Hosts a full-screen ad that shows its cards in a list view, and rebuilds that list whenever the
 * screen orientation changes. onCreateAd copies the card data out of the config, builds the layout
 * and sets up the toolbar's close delay and skip mode. onConfigurationChanged saves the adapter
 * state, tears the views down and rebuilds them for the new orientation using that state. One
 * impression tracker and one touch recorder are handed to the card adapters, and onDestroy later
 * bundles both into the event it reports. handleActionOutcome forwards an action to the first
 * visible card.
 */
package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.FullScreenAdToolbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FullScreenAdContentView extends BaseFullScreenAdView {

	public static String[] guardStrings = { "", "", "", "", "", "", "", "" };
	/**
	 * Byte pool read by decode; the first static block fills it through initEncodedStrings, so it
	 * is set before the constructor calls decode.
	 */
	public static byte[] encodedStrings;

	static {
		initEncodedStrings();
	}

	/**
	 * One CardItem per ad info from the config, in config order; null until populateAdItems runs,
	 * and null again after onDestroy.
	 */
	public List<CardItem> adItems;
	public String adUnitId;
	public final TouchRecorder touchTracker;
	/**
	 * Copied from the config and applied to every new impression tracker, so each rebuild starts
	 * from these same values.
	 */
	public int initialPosition;
	public int totalDuration;
	public AdHttpClient httpClient;
	public ViewabilityListener viewabilityListener;

	public LinearLayout container;
	public CardRecyclerView recyclerView;

	public ViewabilityWatcher impressionTracker;
	public CardAdapter cardAdapter;
	public ProgressIndicatorView progressIndicator;

	/**
	 * Pixel sizes computed once, at class initialization, from DensityHolder.density; at density
	 * 2.0, for example, toolbarHeight and buttonSize are 96 and headerHeight is 112.
	 */
	public static final int toolbarHeight;
	public static final int buttonSize;
	public static final int margin;
	public static final int padding;
	public static final int smallSpacing;
	public static final int headerHeight;

	public FullScreenAdContentView(final AdContext adContext, final AdEventHandler eventHandler,
			final AdHttpClient httpClient, final EventDispatcher eventDispatcher,
			final AdConfig adConfig) {
		super(adContext, eventHandler, eventDispatcher, adConfig);
		this.touchTracker = new TouchRecorder();
		// Rewarded configs get a reward controller bound to the placement id; every view then
		// reports itself to the view pool with the current orientation and both media flags false.
		if (adConfig instanceof RewardedAdConfig) {
			super.isRewarded = true;
			super.rewardController = new RewardController(adContext, new RewardListener(), super.adConfig.getPlacementId(), eventDispatcher);
		}
		this.httpClient = httpClient;
		// From API level VANILLA_ICE_CREAM up, the view fits itself to system windows;
		// onConfigurationChanged sets this again after rebuilding.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			this.setFitsSystemWindows(true);
		}
		final AdViewRecorder adViewRecorder = super.adContext.getAdViewPool();
		final int orientation = this.getResources().getConfiguration().orientation;
		final boolean isAudioEnabled = false;
		final boolean isVideoEnabled = false;
		final String decryptedStr = decode(0, 8, 77);
		adViewRecorder.recordOrientation(decode(0, 0, 93), orientation, isAudioEnabled, isVideoEnabled, decryptedStr);
	}

	/**
	 * Vertical space taken by the header, the toolbar, four paddings and, when the config has a
	 * bottom button, the button; at density 2.0 with a bottom button that is 112 + 96 + 4 *
	 * padding + 96.
	 */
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

	/**
	 * Applies an action to the card at the first visible position and returns what that card
	 * reports, or NONE when the list, the holder or its card view is missing. The card's CTA
	 * helper gets a listener on first use and keeps it afterwards.
	 */
	private ActionOutcome resolveActionOutcome(final String actionType) {
		ActionOutcome outcome = ActionOutcome.NONE;

		// Ensure we have a valid recycler view reference before proceeding
		if (this.recyclerView == null) {
			return outcome;
		}
		final CardViewHolder viewHolder = (CardViewHolder) this.recyclerView.findViewHolderForPosition(
				this.recyclerView.getLayoutManager().findFirstVisiblePosition());

		if (viewHolder != null && viewHolder.getCardView() != null) {
			outcome = viewHolder.getCardView().handleAction(actionType);

			if (viewHolder.getCardView().getCtaActionHelper().getListener() == null) {
				viewHolder.getCardView().getCtaActionHelper().setListener(new CtaActionListener(this));
			}
		}

		return outcome;
	}

	/**
	 * Detaches and nulls the container, the list and the progress indicator so buildLayout can
	 * create fresh ones; fields that are already null are skipped, so a second call does nothing.
	 */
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
		// With no card data, no config or no ad unit id the method returns at once, and no content
		// is attached.
		if (this.adItems == null || super.adConfig == null || this.adUnitId == null) {
			return;
		}
		this.container = new LinearLayout(getContext());
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			this.container.setGravity(Gravity.CENTER);
		} else {
			this.container.setGravity(Gravity.TOP);
		}
		this.container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		this.container.setOrientation(LinearLayout.VERTICAL);
		final int widthPixels = DensityHolder.displayMetrics.widthPixels;
		final int heightPixels = DensityHolder.displayMetrics.heightPixels;
		final int leftPadding;
		final int rightPadding;
		final int cardWidth;
		// Portrait: the card is the smaller of the width minus four paddings and half the height,
		// and the leftover width gives one eighth to the left and four eighths to the right. With
		// width 1080, height 2000 and padding 40: min(920, 1000) = 920, leftover 160, left 20,
		// right 80.
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			final int contentSize = Math.min(widthPixels - (padding * 4),
			                                 heightPixels / 2);
			final int totalHorizontalPadding = widthPixels - contentSize;

			leftPadding = totalHorizontalPadding / 8;
			rightPadding = leftPadding * 4;
			cardWidth = contentSize;
		} else {
			// Landscape: the card width is the screen height left over after computeContentHeight,
			// with one padding on the left and two on the right.
			leftPadding = padding;

			cardWidth = heightPixels - computeContentHeight();
			rightPadding = leftPadding * 2;
		}

		this.viewabilityListener = new CardViewabilityListener(this);

		// The impression tracker is built before both adapters because each of them receives it.
		this.impressionTracker = new ViewabilityWatcher(this, 1, new WeakReference<ViewabilityListener>(this.viewabilityListener),
				super.adContext);
		this.impressionTracker.setInitialPosition(this.initialPosition);
		this.impressionTracker.setTotalDuration(this.totalDuration);

		this.recyclerView = new CardRecyclerView(super.adContext);
		this.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		// instanceState is either the bundle filled by onSaveState during a configuration change
		// or the one given to onCreateAd.
		this.cardAdapter = new CardAdapter(
				recyclerView,
				orientation,
				adItems.size(),
				impressionTracker,
				instanceState,
				false);
		this.cardAdapter.setItems(this.adItems);

		this.recyclerView.setAdapter(new CardListAdapter(
				super.adContext,
				this.adItems,
				super.adConfig,
				super.eventHandler,
				httpClient,
				impressionTracker,
				touchTracker,
				getEventDispatcher(),
				adUnitId,
				cardWidth,
				leftPadding,
				rightPadding,
				orientation,
				this.cardAdapter,
				super.toolbar));

		this.recyclerView.addScrollListener(this.recyclerView.getOnScrollListener());

		// Only portrait layouts snap by page, and attachSnapHelper is the only place that creates
		// the progress indicator, so after releaseViews a landscape layout has none.
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			this.attachSnapHelper(this.cardAdapter);
		}

		this.container.addView(this.recyclerView);
		if (this.progressIndicator != null) {
			this.container.addView(this.progressIndicator);
		}
		// Tracking started here is stopped in onConfigurationChanged and in onDestroy before the
		// list is released.
		if (AdUtils.isViewabilityEnabled(super.adContext)) {
			super.adContext.getViewabilityTracker().startTracking(this.recyclerView, super.adConfig.getAdUnitId(), false);
		}

		this.attachContent(this.container,
		         false,
		         orientation);
	}

	/**
	 * Each CardItem gets its index and the total count; three ad infos give (0,3), (1,3) and
	 * (2,3). An empty list still yields a non-null adItems, so buildLayout goes ahead with no
	 * cards.
	 */
	private void populateAdItems(final AdConfig config) {
		this.adUnitId = config.getAdUnitId();
		this.initialPosition = config.getInitialPosition();
		this.totalDuration = config.getTotalDuration();
		final List<CarouselAdInfo> adInfos = config.getAdInfos();
		this.adItems = new ArrayList<>(adInfos.size());
		for (int i = 0; i < adInfos.size(); i++) {
			this.adItems.add(new CardItem(i, adInfos.size(), adInfos.get(i)));
		}
	}

	/**
	 * Makes the list page-snapping and reports page changes to this view; if a theme exists, it
	 * also creates a progress indicator sized by the card count, smallSpacing tall with a top
	 * margin of margin, which buildLayout then places below the list.
	 */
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
		return new FullScreenAdToolbar(super.adContext, getEventDispatcher(), super.adConfigManager, ToolbarView.MODE_CLOSE,
				super.adConfig.getToolbarStyle(), false);
	}

	@Override
	public final void handleActionOutcome() {
		// The toolbar is reset only when clicks are not locked and the card reported an outcome
		// other than NONE or CANCELLED.
		final ActionOutcome outcome = resolveActionOutcome(decode(8, 4, 57));

		// Unless clicks are locked, reset the toolbar state for any other action outcome
		if (!super.adConfig.isClickLocked() && outcome != ActionOutcome.NONE &&
		    outcome != ActionOutcome.CANCELLED) {
			resetToolbarState();
		}
	}

	@Override
	public final boolean isBackPressEnabled() {
		return false;
	}

	/**
	 * Moves the toolbar from skip mode to mode 2 only when it is in skip mode, then clears the
	 * unskippable flag and sets the countdown to -1 whatever the mode was.
	 */
	public final void resetToolbarState() {
		if (super.toolbar.getToolbarActionMode() == ToolbarView.MODE_SKIP) {
			super.toolbar.setToolbarActionMode(2);
		}

		super.adConfig.setUnskippable(false);
		super.adConfig.getPlaybackState().setCountdown(-1);
	}

	@Override
	public final void onCreateAd(final Intent intent, final Bundle instanceState,
			final HostActivity host) {
		this.setActivityHost(host);

		// Card data must be filled in before buildLayout, which returns early while adItems is
		// null.
		if (super.adConfig != null) {
			this.populateAdItems(super.adConfig);
		}

		int orientation = host.getActivity().getResources().getConfiguration().orientation;
		this.buildLayout(orientation, instanceState);
		host.addListener(new ActivityHostListener(this, host));

		if (super.adConfig != null) {
			int closeDelaySeconds = super.adConfig.getPlaybackState().getSkipConfig().getCloseDelaySeconds();
			// Rewarded ads use their own close delay in place of the regular one; with a delay of
			// zero or less, setCloseButtonDelay is not called.
			if (super.isRewarded) {
				closeDelaySeconds = super.adConfig.getPlaybackState().getSkipConfig().getRewardedCloseDelaySeconds();
			}

			if (closeDelaySeconds > 0) {
				this.setCloseButtonDelay(closeDelaySeconds);
			}

			// Any unskippable duration of zero or more, zero included, puts the toolbar in skip
			// mode.
			if (super.adConfig.getPlaybackState().getSkipConfig().getUnskippableSeconds() >= 0) {
				super.toolbar.setToolbarActionMode(ToolbarView.MODE_SKIP);
			}

			if (super.adConfig.isToolbarClickable()) {
				super.toolbar.setOnClickListener(new ToolbarClickListener(this));
			}
		}
	}

	@Override
	public final void onVisibilityChanged(final boolean isVisible) {
		super.onVisibilityChanged(isVisible);
		if (this.cardAdapter != null) {
			this.cardAdapter.onVisibilityChanged();
		}
	}

	@Override
	public final void onResumeChanged(final boolean isResumed) {
		super.onResumeChanged(isResumed);
		if (this.cardAdapter != null) {
			this.cardAdapter.onResumeChanged();
		}
	}

	@Override
	public final void onSaveState(final Bundle outState) {
		// Only the adapter's state is saved; with no adapter the bundle is left untouched.
		if (this.cardAdapter != null) {
			this.cardAdapter.saveState(outState);
		}
	}

	@Override
	public int getCloseButtonStyle() {
		return ToolbarView.MODE_CLOSE;
	}

	@Override
	public final void onConfigurationChanged(final Configuration newConfig) {
		// The adapter state is saved before the views are released and then passed into the
		// rebuild, so the new adapter can restore it; viewability tracking and the impression
		// tracker are stopped first because buildLayout creates new ones.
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

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			this.setFitsSystemWindows(true);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		if (AdUtils.isViewabilityEnabled(super.adContext)) {
			super.adContext.getViewabilityTracker().stopTracking(this.recyclerView);
		}

		// The event is reported only when the ad unit id is non-empty, and before the impression
		// tracker is released, since the request carries that tracker and the touch recorder.
		if (!TextUtils.isEmpty(this.adUnitId)) {
			super.eventHandler.reportEvent(this.adUnitId,
				new AdRequestBuilder()
					.withClickHandler(this.impressionTracker)
					.withTouchTracker(this.touchTracker)
					.build());
		}

		this.releaseViews();

		if (this.impressionTracker != null) {
			this.impressionTracker.release();
		}

		this.impressionTracker = null;
		this.viewabilityListener = null;
		// With adItems null, any later buildLayout returns at once.
		this.adItems = null;
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		// Every intercepted touch is recorded first; the return value is still the superclass's
		// decision, so recording never consumes the event.
		this.touchTracker.recordTouch(super.adContext, motionEvent, this, this);
		return super.onInterceptTouchEvent(motionEvent);
	}

	/**
	 * Copies length bytes of encodedStrings starting at offset, XORs each byte with both key and
	 * 0x4a, and builds a String in the platform default charset.
	 */
	public static String decode(int offset, int length, int key) {
		byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) (bytes[i] ^ key ^ 0x4a);
		}
		return new String(bytes);
	}

	public static void initEncodedStrings() {
		encodedStrings = new byte[] {};
	}
}
