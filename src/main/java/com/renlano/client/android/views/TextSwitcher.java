package com.renlano.client.android.views;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Two text views made by a factory: setText shows the new text in the hidden one and switches
 * them with the in and out animations together (animator); setCurrentText changes the shown text
 * at once.
 */
public class TextSwitcher extends FrameLayout {
    public TextView current;
    public TextView next;
    public AnimatorSet inAnimation;
    public AnimatorSet outAnimation;
    public AnimatorSet animator = new AnimatorSet();

    public TextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFactory(ViewSwitcher.ViewFactory factory) {
        removeAllViews();
        current = (TextView) factory.makeView();
        next = (TextView) factory.makeView();
        addView(current);
        addView(next);
        next.setVisibility(View.INVISIBLE);
    }

    public void setInAnimation(AnimatorSet animation) {
        inAnimation = animation;
        rebuild();
    }

    public void setOutAnimation(AnimatorSet animation) {
        outAnimation = animation;
        rebuild();
    }

    private void rebuild() {
        if (inAnimation != null && outAnimation != null) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(inAnimation, outAnimation);
            for (android.animation.Animator.AnimatorListener listener : new java.util.ArrayList<>(animator.getListeners() == null
                    ? new java.util.ArrayList<android.animation.Animator.AnimatorListener>() : animator.getListeners())) {
                set.addListener(listener);
            }
            animator = set;
        }
    }

    public void setText(CharSequence text) {
        if (inAnimation == null || outAnimation == null) {
            setCurrentText(text);
            return;
        }
        animator.end();
        TextView shown = current;
        next.setText(text);
        next.setVisibility(View.VISIBLE);
        inAnimation.setTarget(next);
        outAnimation.setTarget(shown);
        current = next;
        next = shown;
        animator.start();
    }

    public void setCurrentText(CharSequence text) {
        current.setText(text);
        current.setVisibility(View.VISIBLE);
        current.setAlpha(1f);
        current.setTranslationY(0f);
        next.setVisibility(View.INVISIBLE);
    }
}
