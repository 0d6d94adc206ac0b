/*
 * Shows a short notice in a DialogX BaseDialog. getInstance reuses a running notice shown on the
 * top activity, or else a weakly held single instance. show and restartDialog both act through the
 * inner ContentBox: show queues one ContentShowTask per preShow flag, and applyStyle pushes the
 * dialog's fields (padding, colours, alpha, corner radius, message, touch handling) onto its
 * layouts. shutdown removes the view and drops the ContentBox reference, after which show and
 * restartDialog do nothing.
 */
package com.calvefen.desivdo;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.BlurViewType;

import android.content.res.Configuration;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evizo.vpn.R;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 轻提示框
 */
public final class NoticeDialog extends BaseDialog {
	
	/**
	 * Held weakly, so an unused instance can be collected; getInstance then creates a new one.
	 */
	public static WeakReference<NoticeDialog> instance;
	
	/**
	 * When true, a tap anywhere on the base layout calls shutdown.
	 */
	public boolean dismissOnTouch = true;
	public WeakReference<View> anchorView;
	public NoticeStyle tipStyle;
	/**
	 * -1 means unset; applyStyle only rounds corners when the value is above -1.
	 */
	public float cornerRadius = -1.0f;
	public long durationMillis = 1500;
	/**
	 * Only values in 0 to 1 are applied; -1 leaves the indicator alpha unchanged.
	 */
	public float alpha = -1;
	public int tintColor = -1;
	public CharSequence message;
	public int tipGravity;
	/**
	 * -1 leaves the base layout background as is. This int field hides BaseDialog's Integer
	 * backgroundColor, which applyStyle reads through super for the blur overlays.
	 */
	public int backgroundColor = -1;
	/**
	 * Weak, so a collected or shut-down box makes getContentBox return null.
	 */
	public WeakReference<ContentBox> contentRef;
	
	/**
	 * 创建或搜索可用的实例
	 *
	 * @return NoticeDialog
	 */
	public static NoticeDialog getInstance() {
		// A running NoticeDialog that is showing on the top activity is reused before any new one
		// is made.
		for (BaseDialog baseDialog : getRunningDialogList()) {
			if (baseDialog instanceof NoticeDialog) {
				if (baseDialog.isShow() && baseDialog.getOwnActivity() == BaseDialog.getTopActivity()) {
					return (NoticeDialog) baseDialog;
				}
			}
		}
		if (instance == null || instance.get() == null) {
			instance = new WeakReference<>(new NoticeDialog());
		}
		return instance.get();
	}
	
	public final boolean isLightTheme() {
		DialogTheme textStyle = GlobalStyle.style;
		// When theme is AUTO, the system night mode decides. With no application context the result
		// is false, since theme is then AUTO, not LIGHT.
		if (theme == DialogX.THEME.AUTO) {
			if (getApplicationContext() == null) {
				return theme == DialogX.THEME.LIGHT;
			}
			int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
			return mode == Configuration.UI_MODE_NIGHT_NO;
		} else {
			return theme == DialogX.THEME.LIGHT;
		}
	}
	
	public NoticeDialog() {
		DialogTheme textStyle = GlobalStyle.style;
		// Notices start non-cancelable; isCancelable reports this flag.
		cancelable = false;
	}
	
	/**
	 * 获取内容框对象
	 *
	 * @return ContentBox
	 */
	public final ContentBox getContentBox() {
		return contentRef == null ? null : contentRef.get();
	}
	
	/**
	 * 获取附加组件
	 */
	public final View getAnchorView() {
		return anchorView == null ? null : anchorView.get();
	}
	
	@Override
	public final String dialogKey() {
		// Example: an instance with hash code 0x1a2b gives "NoticeDialog(1a2b)".
		return NoticeDialog.class.getSimpleName() + "(" + Integer.toHexString(hashCode()) + ")";
	}
	
	/**
	 * Shows the content box: its style is applied and it is made visible on the root layout.
	 */
	@Override
	public NoticeDialog show() {
		ContentBox box = getContentBox();
		if (box != null) {
			box.show();
		}
		return this;
	}
	
	/**
	 * Re-applies the style to the content box, for example after a configuration change.
	 */
	@Override
	public void restartDialog() {
		ContentBox box = getContentBox();
		if (box != null) {
			box.applyStyle();
		}
	}
	
	/**
	 * Removes the dialog's view from its window and drops the content box.
	 */
	@Override
	protected void shutdown() {
		View dialogView = getDialogView();
		if (dialogView != null) {
			dismiss(dialogView);
		}
		// Clearing the reference makes later show and restartDialog calls no-ops.
		contentRef = null;
	}
	
	@Override
	public boolean isCancelable() {
		return cancelable;
	}
	
	public final class ContentBox {
		
		/**
		 * Each element must implement BlurViewType, since applyStyle casts it to set the overlay
		 * colour and radius.
		 */
		public ArrayList views;
		public DialogXBaseRelativeLayout baseLayout;
		public MaxRelativeLayout maxLayout;
		public RelativeLayout boxLayout;
		public LoadingIndicator tintHelper;
		public RelativeLayout waitLayout;
		public TextView messageView;
		/**
		 * Last alpha pushed to the indicator, so the same value is not applied twice.
		 */
		public float lastAlpha;
		public int waitLayoutRes = R.layout.layout_dialogx_wait;
		
		public final void show() {
			// Nothing happens until the layout exists and the dialog is attached to an activity.
			if (baseLayout == null) {
				return;
			}
			if (NoticeDialog.this.getOwnActivity() == null) {
				return;
			}
			// preShow is set before posting, so repeated calls queue only one ContentShowTask.
			if (!NoticeDialog.this.preShow) {
				NoticeDialog.this.preShow = true;
				baseLayout.post(new ContentShowTask(this));
			}
		}
		
		public final void applyStyle() {
			if (baseLayout == null) {
				return;
			}
			if (NoticeDialog.this.getOwnActivity() == null) {
				return;
			}
			// copy the dialog's four edge values into the root layout
			int[] dialogValues = screenPaddings;
			int[] layoutValues = new int[4];
			layoutValues[0] = dialogValues[0];
			layoutValues[1] = dialogValues[1];
			layoutValues[2] = dialogValues[2];
			layoutValues[3] = dialogValues[3];
			baseLayout.setRootPadding(layoutValues[0], layoutValues[1], layoutValues[2], layoutValues[3]);
			DialogTheme textStyle = GlobalStyle.style;
			
			// Zero minimums let the box shrink to fit the notice text.
			maxLayout.setMinWidth(0);
			maxLayout.setMinHeight(0);
			
			// Blur overlays are tinted only when the inherited colour is set.
			if (NoticeDialog.super.backgroundColor != null) {
				if (views != null) {
					for (View view : (ArrayList<View>) views) {
						BlurViewType styleableView = (BlurViewType) view;
						Integer overlayColor = NoticeDialog.super.backgroundColor;
						styleableView.setOverlayColor(overlayColor);
					}
				}
			}
			
			// Light theme uses white text and indicator tint, dark theme black.
			Integer waitTextColor = isLightTheme() ? R.color.white : R.color.black;
			if (waitTextColor <= 0) {
				waitTextColor = isLightTheme() ? R.color.white : R.color.black;
			}
			messageView.setTextColor(getResources().getColor(waitTextColor));
			
			tintHelper.applyColor(getResources().getColor(waitTextColor));
			
			textStyle = GlobalStyle.style;
			
			if (alpha >= 0 && alpha <= 1 && lastAlpha != alpha) {
				tintHelper.applyAlpha(alpha);
				lastAlpha = NoticeDialog.this.alpha;
			}
			
			// The outline provider reads the view size at outline time, so the rounded clip
			// follows later resizes.
			if (cornerRadius > -1) {
				maxLayout.setOutlineProvider(new ViewOutlineProvider() {
					@Override
					public void getOutline(View view, Outline outline) {
						outline.setRoundRect(
								0, 0,
								view.getWidth(),
								view.getHeight(),
								cornerRadius
						);
					}
				});
				maxLayout.setClipToOutline(true);
				
				if (views != null) {
					for (View view : (ArrayList<View>) views) {
						BlurViewType styleableView = (BlurViewType) view;
						float radius = cornerRadius;
						styleableView.setRadiusPx(radius);
					}
				}
			}
			
			CharSequence message = NoticeDialog.this.message;
			if (messageView != null) {
				String text = String.valueOf(message);
				// Null, blank, "null" and "(null)" hide the message view and clear its text.
				if (message == null || text.trim().isEmpty() || "null".equals(text) || "(null)".equals(text)) {
					messageView.setVisibility(View.GONE);
					message = "";
				} else {
					messageView.setVisibility(View.VISIBLE);
				}
				messageView.setText(message);
			}
			
			if (backgroundColor != -1) {
				baseLayout.setBackgroundColor(backgroundColor);
			}
			
			// The wait layout is hidden and the box shown, so only the notice content is visible.
			waitLayout.setVisibility(View.GONE);
			boxLayout.setVisibility(View.VISIBLE);
			if (dismissOnTouch) {
				DialogTheme textStyle2 = GlobalStyle.style;
				// The lambda calls shutdown, which removes the dialog view and drops this box.
				baseLayout.setOnClickListener(v -> shutdown());
			} else {
				baseLayout.setClickable(false);
			}
		}
		
		/**
		 * Precedence is enterAnimDuration when not -1, then the given or running animation's
		 * nonzero duration, then 300 ms.
		 */
		public final long computeDuration(Animation animation) {
			// Example: with no animation passed and a 200 ms animation running on maxLayout, 200
			// is used unless enterAnimDuration is set, for example to 500, which then wins; with
			// neither, 300 ms.
			if (animation == null && maxLayout.getAnimation() != null) {
				animation = maxLayout.getAnimation();
			}
			long duration = 300;
			if (animation != null && animation.getDuration() != 0) {
				duration = animation.getDuration();
			}
			long customDuration = NoticeDialog.this.enterAnimDuration;
			if (customDuration != -1) {
				duration = customDuration;
			}
			return duration;
		}
	}
}
