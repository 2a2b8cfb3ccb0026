/*
 * A ListView that lets the user reorder rows by pressing a row's drag handle and dragging it. On
 * press, startDrag copies the row into a bitmap and hides the row, and dispatchDraw paints that
 * bitmap at dragRect as the finger moves. When the finger crosses another row, animateMove slides
 * the rows in between by one item height, then finishMove calls swapItems and setDragPosition on
 * the DragSortAdapter and refreshes it. The animator field is non-null only while a slide runs,
 * and it blocks new moves until then. Near the top or bottom quarter of the list, dragTo
 * auto-scrolls instead of reordering, and release runs one last move with fromDrag true that
 * clears the drag state.
 */
package com.dalverix.android.forms.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dalverix.android.forms.R;

import java.util.ArrayList;
import java.util.List;

public class DragSortListView extends ListView
{
    public DragSortListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public DragSortListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DragSortListView(Context context)
    {
        super(context);
    }

    /**
     * Length in milliseconds of each row-shift animation.
     */
    private long animationDuration = 300L;              //動畫移動時間(ms)

    /**
     * topLimit and bottomLimit are captured on ACTION_DOWN from the first visible row's top and
     * the last visible row's bottom; dragTo clamps the touch Y to them.
     */
    private int topLimit;
    private int bottomLimit;

    private View dragView;                              //要抓取移動的item
    private int dragPosition;
    private Bitmap dragBitmap;
    /**
     * Measured height of the dragged row, which is how far each row in between is shifted during a
     * move.
     */
    private int dragItemHeight;

    private boolean dragging;
    /**
     * Where the floating bitmap is drawn; it starts at the dragged row's bounds and moves by each
     * touch delta.
     */
    private RectF dragRect;
    private Paint dragPaint;
    private float lastTouchY;                           //移動中使用, 紀錄最新觸碰座標

    /**
     * Set in initDragLayout to 25% and 75% of the list height; a touch beyond either starts
     * auto-scroll.
     */
    private float scrollUpperThreshold;
    private float scrollLowerThreshold;

    /**
     * Non-null only between animateMove starting a slide and finishMove clearing it; dragTo starts
     * no new move while it is set.
     */
    private ValueAnimator animator;
    private List<View> animatingViews;                  //動畫移動View集合(除了要抓取移動的item)


    /**
     * 擷取畫面
     */
    public static Bitmap captureView(View view)
    {
        // The drawing cache is turned on only long enough to build the bitmap from it.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Called from every onLayout, so the thresholds follow the current height (height 1000 gives
     * 250 and 750); it also replaces animatingViews with a new empty list.
     */
    private void initDragLayout()
    {
        scrollUpperThreshold = getHeight() * 0.25f;
        scrollLowerThreshold = getHeight() * 0.75f;
        dragPaint = new Paint();
        dragPaint.setAlpha(200);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatingViews = new ArrayList<>();
    }

    /**
     * 新增動畫移動View
     */
    private void addAnimatingView(int position)
    {
        // The child index is the adapter position minus the first visible position; a row that is
        // scrolled off screen gives null and is skipped.
        View animatingView = getChildAt(position - getFirstVisiblePosition());
        if (animatingView != null)
            animatingViews.add(animatingView);
    }

    /**
     * 抓取動畫移動的View(除了要抓取移動的item)
     *
     * @param fromPosition 移動起始位置
     * @param toPosition   移動停止位置
     */
    private void collectViewsInRange(int fromPosition, int toPosition)
    {
        //清空舊集合
        animatingViews.clear();

        //新增移動中View至集合(除了要抓取移動的item)
        if (toPosition > fromPosition) {
            // Moving down from 2 to 5 collects rows 3, 4 and 5; moving up from 5 to 2 collects
            // rows 2, 3 and 4. The row being dragged is never included.
            for (int i = fromPosition + 1; i <= toPosition; i++) {
                addAnimatingView(i);
            }
        }
        else {
            for (int i = toPosition; i < fromPosition; i++) {
                addAnimatingView(i);
            }
        }
    }

    /**
     * 動畫移動
     *
     * @param fromPosition 移動起始位置
     * @param toPosition   移動停止位置
     * @param fromDrag     是否從提起圖示移動
     */
    private void animateMove(final int fromPosition, final int toPosition, final boolean fromDrag)
    {
        // With no distance to cover, the swap and cleanup run at once; stopDrag relies on this
        // when the finger is released over the drag row itself.
        if (toPosition == fromPosition) {
            finishMove(fromPosition, toPosition, fromDrag);
            return;
        }

        collectViewsInRange(fromPosition, toPosition);
        float values[];
        // Moving down shifts the rows in between upward by one item height into the gap the
        // dragged row leaves; moving up shifts them downward.
        if (toPosition > fromPosition)
            values = new float[] {0, -dragItemHeight};
        else
            values = new float[] {0, dragItemHeight};
        animator = ValueAnimator.ofFloat(values);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                for (View animatingView : animatingViews) {
                    animatingView.setTranslationY((float) animation.getAnimatedValue());
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // End and cancel both call finishMove, so the swap still happens when stopDrag
                // ends the animation early.
                finishMove(fromPosition, toPosition, fromDrag);
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
                finishMove(fromPosition, toPosition, fromDrag);
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });
        animator.start();
    }

    /**
     * 結束移動
     *
     * @param fromPosition 移動起始位置
     * @param toPosition   移動停止位置
     * @param fromDrag     是否從提起圖示移動
     */
    private void finishMove(int fromPosition, int toPosition, boolean fromDrag)
    {
        // Clearing animator lets the next dragTo start a move; translations go back to 0 because
        // the refreshed adapter redraws the rows in their swapped places.
        animator = null;
        for (View animatingView : animatingViews) {
            animatingView.setTranslationY(0);
        }

        // On release, the adapter gets -1 and all drag fields are reset; during a drag, the
        // adapter and dragPosition follow toPosition so the next swap starts where the item now
        // sits.
        if (fromDrag) {
            //*** 從提起圖示移動 ***//
            //停止顯示拖曳圖示
            ((DragSortAdapter) getAdapter()).setDragPosition(-1);
            //更換原始位置與目前位置
            ((DragSortAdapter) getAdapter()).swapItems(fromPosition, toPosition);
            //更新Adapter
            ((DragSortAdapter) getAdapter()).notifyDataSetChanged();

            //重設拖曳From位置, 拖曳狀態, 拖曳View, 拖曳Bitmap
            dragPosition = -1;
            dragging = false;
            dragView = null;
            if (dragBitmap != null) {
                dragBitmap.recycle();
                dragBitmap = null;
            }
        }
        else {
            //*** 從觸碰移動 ***//
            //顯示拖曳圖示至目前位置
            ((DragSortAdapter) getAdapter()).setDragPosition(toPosition);
            //更換原始位置與目前位置
            ((DragSortAdapter) getAdapter()).swapItems(fromPosition, toPosition);
            //更新Adapter
            ((DragSortAdapter) getAdapter()).notifyDataSetChanged();

            //設定目前位置拖曳From位置
            dragPosition = toPosition;
        }
    }

    /**
     * 是否在列表頂部
     */
    private boolean isAtTop()
    {
        // True when position 0 is visible and its top is not cut off; expects at least one child.
        return getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= 0;
    }

    /**
     * 是否在列表底部
     */
    private boolean isAtBottom()
    {
        // True when the last adapter row is visible and its bottom fits inside the list height.
        return getLastVisiblePosition() == getAdapter().getCount() - 1 && getChildAt(getChildCount() - 1).getBottom() <= getHeight();
    }

    /**
     * 自動滾動列表
     *
     * @param touchY 目前觸碰座標
     */
    private boolean autoScroll(float touchY)
    {
        int scrollY = 0;

        if (touchY < scrollUpperThreshold && !isAtTop()) {
            // Speed grows with distance past the threshold: with threshold 250 and touchY 50,
            // scrollY is 20, which lowers the first row's top by 20 px and shows earlier rows.
            // With threshold 750 and touchY 950, scrollY is -20.
            scrollY = (int) ((scrollUpperThreshold - touchY) / 10);
        }
        else if (touchY > scrollLowerThreshold && !isAtBottom()) {
            scrollY = (int) ((scrollLowerThreshold - touchY) / 10);
        }

        if (scrollY == 0) return false;

        // The same first visible position is kept, but its top is offset by scrollY; a true return
        // makes dragTo skip reordering for this event.
        setSelectionFromTop(getFirstVisiblePosition(), getChildAt(0).getTop() + scrollY);

        return true;
    }

    /**
     * 開始移動
     */
    private boolean startDrag(MotionEvent event)
    {
        float touchX = event.getX(), touchY = event.getY();
        int touchXInt = (int) touchX, touchYInt = (int) touchY;

        //取得觸碰的列表項目位置(-1為無, 先排除), 如果無觸碰位置, 退出
        int touchPosition = this.pointToPosition(touchXInt, touchYInt);
        if (touchPosition == ListView.INVALID_POSITION) {
            return false;
        }

        //取得觸碰的列表項目的提起圖示, 如果無此圖示, 退出
        View touchItem = this.getChildAt(touchPosition - this.getFirstVisiblePosition());
        View dragHandler = touchItem.findViewById(R.id.tv_drag_handler);
        if (dragHandler == null) {
            return false;
        }

        //當觸碰位置為提起圖示, 繼續事件處理
        Rect hitRect = new Rect();
        dragHandler.getHitRect(hitRect);
        // getHitRect is relative to the handle's parent, so it is shifted by the row's left and
        // top to compare it with list coordinates.
        hitRect.offset(touchItem.getLeft(), touchItem.getTop());
        if (!hitRect.contains(touchXInt, touchYInt)) {
            return false;
        }

        dragging = true;
        dragView = touchItem;
        lastTouchY = touchY;
        dragBitmap = captureView(dragView);
        dragRect = new RectF();
        dragRect.set(dragView.getLeft(), dragView.getTop(), dragView.getRight(), dragView.getBottom());
        dragPosition = touchPosition;

        ((DragSortAdapter) getAdapter()).setDragPosition(touchPosition);
        // The real row is hidden so only the floating bitmap is seen, leaving its slot as the gap.
        dragView.setVisibility(View.INVISIBLE);
        dragItemHeight = dragView.getMeasuredHeight();

        // Triggers dispatchDraw so the bitmap appears at once.
        invalidate();

        return true;
    }

    /**
     * 拖曳至
     */
    private void dragTo(MotionEvent event)
    {
        float touchY = event.getY();

        //修復觸碰位置
        if (touchY > bottomLimit) {
            touchY = bottomLimit;
        }
        if (touchY < topLimit) {
            touchY = topLimit;
        }

        // The bitmap moves by the change in Y, not to the absolute Y, which keeps the finger's
        // offset inside the row from the moment of the press.
        float dY = touchY - lastTouchY;
        lastTouchY = touchY;
        dragRect.offset(0, dY);
        invalidate();

        //當還在移動中, 不觸發移動動畫, 並退出
        if (animator != null) return;

        //當是自動滾動的列表, 退出
        if (autoScroll(touchY)) return;

        //取得觸碰的列表項目位置(-1為無, 先排除), 如果無觸碰位置, 退出
        int touchPosition = this.pointToPosition((int) event.getX(), (int) event.getY());
        if (touchPosition == ListView.INVALID_POSITION) {
            return;
        }

        //當觸碰位置與當前移動位置相同, 退出
        if (touchPosition == dragPosition) {
            return;
        }

        //執行動畫移動
        animateMove(dragPosition, touchPosition, false);
    }

    /**
     * 結束拖曳
     */
    private void stopDrag(MotionEvent event)
    {
        //重設拖曳狀態, 顯示原始拖曳view, 重設拖曳view
        dragging = false;
        dragBitmap = null;
        dragView.setVisibility(View.VISIBLE);
        dragView = null;

        //如果還在動畫移動中, 結束該動畫
        if (animator != null) {
            // end() jumps to the final value and fires onAnimationEnd, so a pending in-drag swap
            // updates dragPosition before the final animateMove below.
            animator.end();
        }

        //取得觸碰的列表項目位置(-1為無), 如果無觸碰位置, 則設定為原始拖曳From位置
        int touchPosition = this.pointToPosition((int) event.getX(), (int) event.getY());
        if (touchPosition == ListView.INVALID_POSITION) {
            // A release outside any row gives from equal to to, so finishMove only cleans up.
            touchPosition = dragPosition;
        }

        //執行動畫移動
        animateMove(dragPosition, touchPosition, true);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);

        //初始化拖曳佈局
        initDragLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (startDrag(event)) {
                    // The limits come from the rows visible at the moment of the press.
                    topLimit = getChildAt(0).getTop();
                    bottomLimit = getChildAt(getChildCount() - 1).getBottom();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    dragTo(event);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    stopDrag(event);
                    return true;
                }
                break;
        }
        // Events outside a drag go to ListView for normal scrolling and clicks.
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);
        if (dragging) {
            // Drawn after the children so the bitmap floats above them, partly transparent at
            // alpha 200 of 255.
            canvas.drawBitmap(dragBitmap, dragRect.left, dragRect.top, dragPaint);
        }
    }
}
