/*
 * Toolbar view that inflates the mytoolbar layout into itself and keeps its back icon, menu icon
 * and title views. Its setters wire callbacks and content onto those views. setMenuIcon can load
 * an icon resource through Coil, then posts MenuIconLoader through MainThread.post. setTitle posts
 * its text change the same way, so both visible updates may land after the call returns. The view
 * getters throw if read before the constructor has assigned the fields.
 */
package com.calvefen.desivdo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.BackClickListener;
import com.calvefen.desivdo.BaseLambda;
import com.calvefen.desivdo.ClickListener;
import coil.ImageLoader;
import com.calvefen.desivdo.ImageLoaderFactory;
import com.calvefen.desivdo.MainThread;
import com.calvefen.desivdo.MenuIconLoader;
import kotlin.Unit;

import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class MyToolBar extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    /**
     * Each view field is set once in the constructor through its setter; it stays null only until
     * the constructor reaches it.
     */
    public ImageView ivBack;
    public ImageView ivMenu;
    public TextView tvTitle;

    public MyToolBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // With a non-null root, inflate adds the layout's views to this toolbar and returns this
        // toolbar itself, so the lookups below search its children.
        View rootView = LayoutInflater.from(getContext()).inflate(com.evizo.vpn.R.layout.mytoolbar, this);
        View backView = rootView.findViewById(com.evizo.vpn.R.id.ivBack);
        Intrinsics.checkNotNullExpressionValue(backView, "rootView.findViewById(R.id.ivBack)");
        setIvBack((ImageView) backView);
        View menuView = rootView.findViewById(com.evizo.vpn.R.id.ivMenu);
        Intrinsics.checkNotNullExpressionValue(menuView, "rootView.findViewById(R.id.ivMenu)");
        setIvMenu((ImageView) menuView);
        View titleView = rootView.findViewById(com.evizo.vpn.R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "rootView.findViewById(R.id.tvTitle)");
        setTvTitle((TextView) titleView);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public final ImageView getIvBack() {
        ImageView imageView = this.ivBack;
        if (imageView != null) {
            return imageView;
        }
        // throwUninitializedPropertyAccessException always throws; the throw null after it is
        // unreachable and only meets Java's rule that the method must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("ivBack");
        throw null;
    }

    public final ImageView getIvMenu() {
        ImageView imageView = this.ivMenu;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivMenu");
        throw null;
    }

    public final TextView getTvTitle() {
        TextView textView = this.tvTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        throw null;
    }

    /**
     * setOnClickListener replaces any earlier back listener with a BackClickListener wrapping the
     * action.
     */
    public final void setBackAction(Action<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "lab");
        getIvBack().setOnClickListener(new BackClickListener(action, 3));
    }

    public final void setIvBack(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivBack = imageView;
    }

    public final void setIvMenu(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivMenu = imageView;
    }

    /**
     * A null num keeps the current icon, but MenuIconLoader is still posted and the click listener
     * still installed. A non-null num is treated as a drawable resource id and loaded
     * asynchronously.
     */
    public final void setMenuIcon(Integer num, Action<Unit> action) {
        if (num != null) {
            int intValue = num.intValue();
            ImageView ivMenu = getIvMenu();
            Integer iconRes = Integer.valueOf(intValue);
            Context context = ivMenu.getContext();
            Intrinsics.checkNotNullExpressionValue(context,
                    "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
            ImageLoader imageLoader = ImageLoaderFactory.imageLoader(context);
            Context builderContext = ivMenu.getContext();
            Intrinsics.checkNotNullExpressionValue(builderContext, "context");
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(builderContext);
            requestBuilder.data(iconRes);
            requestBuilder.target(ivMenu);
            imageLoader.enqueue(requestBuilder.build());
        }
        MainThread.post(new MenuIconLoader(this));
        getIvMenu().setOnClickListener(new ClickListener(action, 4));
    }

    /**
     * The title is set later through MainThread.post, so reading getTvTitle().getText() right
     * after this call may still return the old text.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        final class SetTitleAction extends BaseLambda implements Action {
            @Override
            public final Object invoke() {
                // MyToolBar.this is the enclosing toolbar; title is effectively final, which lets
                // the local class capture it.
                MyToolBar.this.getTvTitle().setText(title);
                return Unit.INSTANCE;
            }

            public SetTitleAction() {
                super(0);
            }
        }
        MainThread.post(new SetTitleAction());
    }

    public final void setTvTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTitle = textView;
    }
}
