/*
 * Lays out card views inside several pane groups and recomputes the margins of every card in a
 * pane whenever one is added; it also drives the trick counter, the trump icon and a restored
 * timer. Each pane keeps a recycle list of CardView objects in its view tag: clearCards fills that
 * list and addCard drains it before creating new views. All sizes and offsets are the integer
 * dimension fields multiplied by scale, so setScale should run before any cards are added.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.utils.ResourcesLists;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

final public class CardDealer implements CardLayoutCallback {
    public ViewGroup[] cardGroups;
    public TextView tricksView;
    public int tricks;
    public int trickIndex;
    public BKGameFragment fragment;
    public Drawable cardBack;
    public float scale;
    public View badgeView;
    public ImageView trumpIcon;
    public boolean visible;
    public long timerStart;
    public ArrayList pendingCards;
    public int cardCount;
    public SeatManager timerController;
    public boolean animating;
    public int trumpCount;
    public int columns;
    public int cardWidth;
    public int cardHeight;
    public int leftOffset;
    public int topOffset;
    public int rightOffset;
    public int bottomOffset;
    public int spacingX;
    public int spacingY;
    public int spacingStep;
    public int overlap;

    @Override
    public final void setScale(float v) {
        scale = v;
    }

    /**
     * Returns a card attached to pane groupIndex, placed last when append is true and first
     * otherwise, then re-lays out every child of that pane. A paneType of 4 switches to the other
     * set of spacing fields.
     */
    public final CardView addCard(int groupIndex, int paneType, boolean append) {
        int cardHeight = this.cardHeight;
        int cardWidth = this.cardWidth;
        ViewGroup pane = cardGroups[groupIndex];
        List tag = (List) pane.getTag();

        // clearCards adds to this list without a null check, so each pane needs at least one
        // addCard call before it is cleared.
        if(tag == null) {
            pane.toString();
            tag = new ArrayList<CardView>();
            pane.setTag(tag);
        }

        CardView cardView;

        // A recycled card is reset to no translation, unit scale and no card face, so nothing from
        // earlier animations or hands carries over.
        if(!tag.isEmpty()) {   // any card in recycle bin
            int lastPos = tag.size() - 1;
            cardView = (CardView)tag.remove(lastPos);
            Objects.toString(cardView);
            pane.toString();
            cardView.setTranslationX(0);
            cardView.setTranslationY(0);
            cardView.setScaleX(1);
            cardView.setScaleY(1);
            cardView.setCard(null);
        }
        else {
            // Only new cards get the card back and a scaled size here, and the loop below
            // overwrites the width and height of every child anyway.
            cardView = fragment.tableViews.cardViewClass.newInstance();  // creating new card
            Objects.toString(cardView);
            cardView.setCardBack(cardBack);
            float scale = this.scale;
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams)cardView.getLayoutParams();
            layoutParams1.width = (int)(((float)cardWidth) * scale);
            layoutParams1.height = (int)(((float)cardHeight) * scale);
        }

        int paneCount = pane.getChildCount();

        int cardIndex=0;
        pane.addView(cardView, append?paneCount:cardIndex);

        boolean isLocalPlayerCardsPane;
        if(paneType == 4) {
            isLocalPlayerCardsPane= true;
        }
        else {
            isLocalPlayerCardsPane= false;
        }

        int left;
        if(isLocalPlayerCardsPane) {
            left = ((int)(((float)this.spacingY) * this.scale));
        }
        else {
            left = ((int)(((float)this.leftOffset) * this.scale));
        }

        int top;
        if(isLocalPlayerCardsPane) {
            top = ((int)(((float)this.spacingStep) * this.scale));
        }
        else {
            top = ((int)(((float)this.topOffset) * this.scale));
        }

        int right;
        if(isLocalPlayerCardsPane) {
            right = (int)(((float) overlap) * scale);
        }
        else {
            right = (int)(((float) rightOffset) * scale);
        }

        // For other panes the slot is cardWidth by cardHeight, scaled; the local pane takes it
        // from bottomOffset and spacingX instead.
        int bottom;
        if(isLocalPlayerCardsPane) {
            bottom = (int)(((float) bottomOffset) * scale);
        }
        else {
            bottom = (int)(((float) cardWidth) * scale);
        }

        int cX;
        if(isLocalPlayerCardsPane) {
            cX = (int)(((float)spacingX) * scale);
        }
        else {
            cX = (int)(((float) cardHeight) * scale);
        }

        // offsetX and offsetY span a full row, which is columns-1 steps plus one card. With
        // columns 5, left 10 and bottom 50, offsetX is 90.
        int offsetX = (columns - 1) * left + bottom;
        int offsetY = (columns - 1) * top + cX;

        paneCount = pane.getChildCount();
        while(cardIndex < paneCount) {
            View paneChild = pane.getChildAt(cardIndex);
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams)paneChild.getLayoutParams();
            layoutParams2.width = bottom;
            layoutParams2.height = cX;
            // Cards are packed toward the last slot. With columns 5 and three children, child 0
            // gets filledCards 2, leftMargin 20 and rightMargin 90-20-50=20, and child 2 gets
            // leftMargin 40 and rightMargin 0.
            int filledCards = columns - paneCount + cardIndex;
            int footerMarginX = filledCards*left;
            layoutParams2.leftMargin = footerMarginX;
            int footerMarginY = filledCards*top;
            layoutParams2.bottomMargin = footerMarginY;
            layoutParams2.rightMargin = offsetX - footerMarginX - bottom;
            layoutParams2.topMargin = offsetY - footerMarginY - cX;
            // Every group except the first is shifted right by the scaled right offset.
            if(groupIndex > 0) {
                layoutParams2.leftMargin = layoutParams2.leftMargin + right;
            }

            paneChild.setLayoutParams(layoutParams2);
            ++cardIndex;
        }

        return cardView;
    }

    /**
     * Moves every child of every pane into that pane's recycle list, last child first, then
     * detaches them all and drops pendingCards.
     */
    public final void clearCards() {
        for(Object obj: this.cardGroups) {
            ViewGroup pane = (ViewGroup)obj;
            List tag = (List) pane.getTag();
            int childIndex = pane.getChildCount() - 1;

            while(childIndex >= 0) {
                CardView slotCardView = (CardView) pane.getChildAt(childIndex);
                tag.add(slotCardView);
                Objects.toString(slotCardView);
                pane.toString();
                --childIndex;
            }

            pane.removeAllViews();
        }

        this.pendingCards = null;
    }

    /**
     * Stores both values, then sets the visibility of the badge, the count text and the trump
     * icon. A positive trumpCount hides all three, the count shows only above 1, and the icon
     * needs a trickIndex other than -1. With trumpCount 0, tricks 3 and trickIndex 2, all three
     * show and the text is "3".
     */
    public final void updateTricks(int trickIndex, int tricks) {
        TextView tricksView = this.tricksView;
        View trumpIcon = this.trumpIcon;
        this.tricks = tricks;
        this.trickIndex = trickIndex;
        boolean isClub;
        if(this.trumpCount > 0) {
            isClub = true;
        }
        else {
            isClub = false;
        }
        boolean shouldShowSpades;
        if(trickIndex != -1 && !isClub)  {
            shouldShowSpades = true;
        }
        else {
            shouldShowSpades = false;
        }
        boolean shouldShow;
        if(tricks > 1 && !isClub) {
            shouldShow = true;
        }
        else {
            shouldShow = false;
        }
        ViewUtils.setVisible(this.badgeView, shouldShow);
        ViewUtils.setVisible(tricksView, shouldShow);
        ViewUtils.setVisible(trumpIcon, shouldShowSpades);
        if(shouldShow) {
            tricksView.setText(String.valueOf(tricks));
        }

        if(shouldShowSpades) {
            // trickIndex must be a valid index into the TRUMPS id array, and resource 0 clears the
            // background when the icon is hidden.
            trumpIcon.setBackgroundResource(ResourcesLists.getIds("TRUMPS")[trickIndex]);  // оно у нас масть
        }
        else {
            trumpIcon.setBackgroundResource(0);
        }
    }

    /**
     * Restarts or stops timer type 4 from the saved bundle; when that bundle is missing, the timer
     * is left as it is.
     */
    public final void restoreTimer(Bundle bundle) {
        Bundle timerBundle = bundle.getBundle("timerTypeQUORUM");   //4
        if (timerBundle != null) {
            boolean timerStarted = timerBundle.getBoolean("timerIsStarted");
            long duration = timerBundle.getLong("timerDuration");
            long elapsed = timerBundle.getLong("timerMillisUntilFinished");
            SeatManager controller = timerController;
            int type = 4;
            if (timerStarted) {
                // The second argument is duration minus the value saved under
                // timerMillisUntilFinished, both narrowed to int, so 30000 and 12000 give 18000.
                controller.startTimer(type, (int) (duration - elapsed), (int) duration);
            } else {
                controller.stopTimer(type);
            }
        }
    }
}
