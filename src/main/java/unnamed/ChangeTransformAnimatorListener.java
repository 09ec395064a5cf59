/*
 * Keeps a view's transform properties in step with an animator's lifecycle. Pause saves a copy of
 * the holder's matrix as the view's transition_transform tag and applies the end values. Resume
 * puts every property back to zero translation and rotation and unit scale. End, unless a cancel
 * came first, either tags the view with a copy of the captured matrix when both flags are set, or
 * clears the transition_transform and parent_matrix tags. In every case end then clears the
 * animation matrix and applies the end values, so the view keeps its final translation, scale and
 * rotation even after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

import androidx.transition.ChangeTransform;
import androidx.transition.R;

public final class ChangeTransformAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set only by onAnimationCancel and read only in onAnimationEnd. It is never reset, so once
     * cancelled this listener skips the tag work for good.
     */
    public boolean cancelled;
    public final boolean endTransform;
    public final ViewTransforms endValues;
    public final Matrix matrix;
    public final boolean startTransform;
    public final MatrixAnimatorHolder startValues;
    public final View view;
    /**
     * One matrix is reused for every tag write, so the object stored under transition_transform is
     * this same instance, and a later pause or end overwrites its contents in place.
     */
    public final Matrix tempMatrix = new Matrix();

    public ChangeTransformAnimatorListener(View view, ViewTransforms viewTransforms, MatrixAnimatorHolder matrixAnimatorHolder, Matrix matrix, boolean z, boolean z2) {
        this.startTransform = z;
        this.endTransform = z2;
        this.view = view;
        this.endValues = viewTransforms;
        this.startValues = matrixAnimatorHolder;
        this.matrix = matrix;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        View view = this.view;
        ViewTransforms transforms = this.endValues;
        if (!this.cancelled) {
            // Tagging needs both the start and the end flag; if either is false, the saved matrix
            // tags are removed instead.
            if (this.startTransform && this.endTransform) {
                Matrix matrix = this.tempMatrix;
                matrix.set(this.matrix);
                view.setTag(R.id.transition_transform, matrix);
                float f = transforms.translationX;
                float f2 = transforms.translationY;
                float f3 = transforms.translationZ;
                float f4 = transforms.scaleX;
                float f5 = transforms.scaleY;
                float f6 = transforms.rotationX;
                float f7 = transforms.rotationY;
                float f8 = transforms.rotation;
                String[] strArr = ChangeTransform.e;
                view.setTranslationX(f);
                view.setTranslationY(f2);
                ViewListenerUtils.setTranslationZ(view, f3);
                view.setScaleX(f4);
                view.setScaleY(f5);
                view.setRotationX(f6);
                view.setRotationY(f7);
                view.setRotation(f8);
            } else {
                view.setTag(R.id.transition_transform, null);
                view.setTag(R.id.parent_matrix, null);
            }
        }
        // The animation matrix is cleared before the end values are written, for cancelled and
        // finished animations alike.
        ViewMatrixUtils.instance.setAnimationMatrix(view, null);
        float f9 = transforms.translationX;
        float f10 = transforms.translationY;
        float f11 = transforms.translationZ;
        float f12 = transforms.scaleX;
        float f13 = transforms.scaleY;
        float f14 = transforms.rotationX;
        float f15 = transforms.rotationY;
        float f16 = transforms.rotation;
        String[] strArr2 = ChangeTransform.e;
        view.setTranslationX(f9);
        view.setTranslationY(f10);
        ViewListenerUtils.setTranslationZ(view, f11);
        view.setScaleX(f12);
        view.setScaleY(f13);
        view.setRotationX(f14);
        view.setRotationY(f15);
        view.setRotation(f16);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorPauseListener
    public final void onAnimationPause(Animator animator) {
        // The snapshot comes from the holder's matrix at the moment of the pause, not from the
        // matrix passed to the constructor.
        Matrix matrix = this.startValues.matrix;
        Matrix matrix2 = this.tempMatrix;
        matrix2.set(matrix);
        int i = R.id.transition_transform;
        View view = this.view;
        view.setTag(i, matrix2);
        ViewTransforms transforms = this.endValues;
        float f = transforms.translationX;
        float f2 = transforms.translationY;
        float f3 = transforms.translationZ;
        float f4 = transforms.scaleX;
        float f5 = transforms.scaleY;
        float f6 = transforms.rotationX;
        float f7 = transforms.rotationY;
        float f8 = transforms.rotation;
        String[] strArr = ChangeTransform.e;
        view.setTranslationX(f);
        view.setTranslationY(f2);
        ViewListenerUtils.setTranslationZ(view, f3);
        view.setScaleX(f4);
        view.setScaleY(f5);
        view.setRotationX(f6);
        view.setRotationY(f7);
        view.setRotation(f8);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorPauseListener
    public final void onAnimationResume(Animator animator) {
        String[] strArr = ChangeTransform.e;
        View view = this.view;
        // Resume writes no tag and no end values; it only resets the properties, leaving in place
        // the transition_transform tag set by pause.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        ViewListenerUtils.setTranslationZ(view, 0.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);
        view.setRotation(0.0f);
    }
}
