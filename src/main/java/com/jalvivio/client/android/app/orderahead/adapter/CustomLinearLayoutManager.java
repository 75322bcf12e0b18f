/*
 * Measures a RecyclerView's list so that it can wrap its content: onMeasure walks every adapter
 * position, has measureChild fetch, measure and recycle each item view, and adds up the results
 * into its own measured size. The two methods share the measuredSize array, which measureChild
 * fills and onMeasure reads straight after each call.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager  extends LinearLayoutManager {

        /**
         * Reused for every child: index 0 is width and index 1 is height. If a measure fails or
         * returns no view, the previous child's values stay and are counted again.
         */
        private int[] measuredSize = new int[2];


        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        // Sums the measured children along the orientation; the first child gives the other dimension.
        // An exact spec keeps its own size.
        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            final int widthMode = View.MeasureSpec.getMode(widthSpec);
            final int heightMode = View.MeasureSpec.getMode(heightSpec);
            final int widthSize = View.MeasureSpec.getSize(widthSpec);
            final int heightSize = View.MeasureSpec.getSize(heightSpec);

            int height = 0;
            int width = 0;
            // Example, vertical: children 100x40, 120x50 and 80x60 give height 150 and width 100,
            // taken from the first child only. With no items both stay 0.
            for (int i = 0; i < getItemCount(); i++) {
                measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);

                if (getOrientation() == HORIZONTAL) {
                    width = width + measuredSize[0];
                    if (i == 0) {
                        height = measuredSize[1];
                    }
                } else {
                    height = height + measuredSize[1];
                    if (i == 0) {
                        width = measuredSize[0];
                    }
                }
            }
            // Only EXACTLY replaces the sum. AT_MOST and UNSPECIFIED keep the summed size, so an
            // EXACTLY width of 300 turns the width of 100 above into 300.
            switch (widthMode) {
                case View.MeasureSpec.EXACTLY:
                    width = widthSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            switch (heightMode) {
                case View.MeasureSpec.EXACTLY:
                    height = heightSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            setMeasuredDimension(width, height);
        }

        private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
            try {
                android.view.View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // The parent's padding is taken from the available space, and the child's own
                    // layout width or height decides the resulting spec mode.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(),
                            p.width);

                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(),
                            p.height);

                    view.measure(childWidthSpec, childHeightSpec);

                    // Margins are added so that the summed size leaves room for them.
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Returns the view to the recycler so measuring does not keep item views out
                    // of the pool before layout.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                // A failure is only logged, which leaves measuredDimension holding its earlier
                // values.
                e.printStackTrace();
            }
        }

    }
