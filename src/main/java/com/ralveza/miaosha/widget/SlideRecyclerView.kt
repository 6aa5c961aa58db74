package com.ralveza.miaosha.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The goods list's RecyclerView. */
class SlideRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
