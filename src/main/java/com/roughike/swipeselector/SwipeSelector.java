/*
 * Compound view that inflates a pager, an indicator strip and left and right buttons, then builds
 * one SelectorAdapter from styled attributes and sets it on the pager. Items come from an optional
 * unselected placeholder followed by entries parsed from an XML resource, or from a later setItems
 * call. The adapter's currentPosition is the selection that getSelectedItem reads back. Saved
 * state is a Bundle holding that position and the superclass state, and child views are left out
 * of state dispatch.
 */
package com.roughike.swipeselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

import androidx.core.content.ContextCompat;
import unnamed.FragmentInjector;
import unnamed.ItemSelectionListener;
import unnamed.SelectorAdapter;
import unnamed.SelectorItem;

public class SwipeSelector extends FrameLayout {
   public SelectorAdapter adapter;
   public ViewGroup circleContainer;
   public ImageView leftButton;
   public ViewPager swipePager;
   public ImageView rightButton;
   public int itemsXmlResource;
   public String unselectedItemDescription;
   public String unselectedItemTitle;

   public SwipeSelector(Context context) {
      super(context);
      this.init(context, (AttributeSet)null);
   }

   public SwipeSelector(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init(context, attrs);
   }

   /**
    * Both constructors call this; with null attrs every value below falls back to its default.
    */
   public final void init(Context context, AttributeSet attrs) {
      LayoutInflater.from(context).inflate(R.layout.swipeselector_layout, this);
      this.swipePager = (ViewPager)this.findViewById(R.id.swipeselector_layout_swipePager);
      this.circleContainer = (ViewGroup)this.findViewById(R.id.swipeselector_layout_circleContainer);
      this.leftButton = (ImageView)this.findViewById(R.id.swipeselector_layout_leftButton);
      this.rightButton = (ImageView)this.findViewById(R.id.swipeselector_layout_rightButton);
      // All reads happen inside the try, because the TypedArray is recycled in finally and must
      // not be read after that.
      TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwipeSelector, 0, 0);

      try {
         this.itemsXmlResource = attributes.getResourceId(R.styleable.SwipeSelector_swipe_itemsXmlResource, 0);
         this.unselectedItemTitle = attributes.getString(R.styleable.SwipeSelector_swipe_unselectedItemTitle);
         this.unselectedItemDescription = attributes.getString(R.styleable.SwipeSelector_swipe_unselectedItemDescription);
         // The fallbacks are 6 and 8 passed through FragmentInjector.dpToPixel, and the float
         // result is truncated to int.
         int indicatorSize = (int)attributes.getDimension(R.styleable.SwipeSelector_swipe_indicatorSize, FragmentInjector.dpToPixel(context, 6.0F));
         int indicatorMargin = (int)attributes.getDimension(R.styleable.SwipeSelector_swipe_indicatorMargin, FragmentInjector.dpToPixel(context, 8.0F));
         int inactiveColor = attributes.getColor(R.styleable.SwipeSelector_swipe_indicatorInActiveColor, ContextCompat.getColor(context, R.color.swipeselector_color_indicator_inactive));
         int activeColor = attributes.getColor(R.styleable.SwipeSelector_swipe_indicatorActiveColor, ContextCompat.getColor(context, R.color.swipeselector_color_indicator_active));
         int leftButtonResource = attributes.getResourceId(R.styleable.SwipeSelector_swipe_leftButtonResource, R.drawable.ic_action_navigation_chevron_left);
         int rightButtonResource = attributes.getResourceId(R.styleable.SwipeSelector_swipe_rightButtonResource, R.drawable.ic_action_navigation_chevron_right);
         String customFontPath = attributes.getString(R.styleable.SwipeSelector_swipe_customFontPath);
         // -1 stands for "not set" for both text appearances and the gravity, and the adapter
         // receives it unchanged.
         int titleTextAppearance = attributes.getResourceId(R.styleable.SwipeSelector_swipe_titleTextAppearance, -1);
         int descriptionTextAppearance = attributes.getResourceId(R.styleable.SwipeSelector_swipe_descriptionTextAppearance, -1);
         int descriptionGravity = attributes.getInteger(R.styleable.SwipeSelector_swipe_descriptionGravity, -1);
         SelectorAdapter.Builder builder = new SelectorAdapter.Builder();
         builder.swipePager = this.swipePager;
         builder.circleContainer = this.circleContainer;
         builder.indicatorSize = indicatorSize;
         builder.indicatorMargin = indicatorMargin;
         builder.inactiveColor = inactiveColor;
         builder.activeColor = activeColor;
         builder.leftButtonResource = leftButtonResource;
         builder.rightButtonResource = rightButtonResource;
         builder.leftButton = this.leftButton;
         builder.rightButton = this.rightButton;
         builder.customFontPath = customFontPath;
         builder.titleTextAppearance = titleTextAppearance;
         builder.descriptionTextAppearance = descriptionTextAppearance;
         builder.descriptionGravity = descriptionGravity;
         this.adapter = new SelectorAdapter(builder);
         this.swipePager.setAdapter(this.adapter);
      } finally {
         attributes.recycle();
      }

      // The placeholder is added only when both the title and the description attributes are set,
      // and it always comes before the parsed items.
      ArrayList<SelectorItem> items = new ArrayList<>();
      String title = this.unselectedItemTitle;
      if (title != null) {
         String description = this.unselectedItemDescription;
         if (description != null) {
            items.add(new SelectorItem("com.roughike.swipeselector.UNSELECTED_ITEM_VALUE", title, description));
         }
      }

      if (this.itemsXmlResource != 0) {
         SwipeItemParser parser = new SwipeItemParser(this.getContext(), this.itemsXmlResource);

         try {
            // The parser steps past the first event before the loop, and each pass ends with
            // next(), so the loop sees each later event once until the end of the document.
            parser.xmlParser.next();
            parser.eventType = parser.xmlParser.getEventType();

            // 1 = end of document, 2 = start tag, 3 = end tag
            while(parser.eventType != 1) {
               boolean isItemStart;
               if (parser.eventType == 2 && "item".equals(parser.xmlParser.getName())) {
                  isItemStart = true;
               } else {
                  isItemStart = false;
               }

               if (isItemStart) {
                  parser.parseItem();
               } else {
                  boolean isItemEnd;
                  // An end tag commits only when an item is pending, so a stray </item> adds
                  // nothing.
                  if (parser.eventType == 3 && "item".equals(parser.xmlParser.getName()) && parser.currentItem != null) {
                     isItemEnd = true;
                  } else {
                     isItemEnd = false;
                  }

                  if (isItemEnd) {
                     parser.items.add(parser.currentItem);
                     // Clearing the item makes the next item start tag create a fresh
                     // SelectorItem.
                     parser.currentItem = null;
                  }
               }

               parser.eventType = parser.xmlParser.next();
            }
         } catch (IOException e) {
            e.printStackTrace();
            throw parser.new SwipeItemParserException();
         } catch (XmlPullParserException e) {
            e.printStackTrace();
            throw parser.new SwipeItemParserException();
         }

         // Selection resets to position 0, which is the placeholder when one was added.
         items.addAll(parser.items);
         SelectorAdapter adapter = this.adapter;
         adapter.items = items;
         adapter.currentPosition = 0;
         adapter.updateSelection(0);
         adapter.notifyDataSetChanged();
      }
   }

   @Override
   public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
      // Self-only dispatch keeps the pager and other children from restoring their own state; the
      // selection comes back through onRestoreInstanceState instead.
      this.dispatchThawSelfOnly(container);
   }

   @Override
   public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
      this.dispatchFreezeSelfOnly(container);
   }

   /**
    * Throws rather than returning null when the adapter is empty.
    */
   public SelectorItem getSelectedItem() {
      if (this.adapter.getCount() == 0) {
         throw new UnsupportedOperationException("The SwipeSelector doesn't have any items! Use the setItems() method for setting the items before calling getSelectedItem().");
      } else {
         SelectorAdapter adapter = this.adapter;
         return adapter.items.get(adapter.currentPosition);
      }
   }

   @Override
   public void onRestoreInstanceState(Parcelable state) {
      // Only the Bundle built by onSaveInstanceState is unpacked: the position is restored without
      // animation and the nested superclass state is passed on. Any other Parcelable goes straight
      // to the superclass.
      if (state instanceof Bundle) {
         Bundle bundle = (Bundle)state;
         SelectorAdapter adapter = this.adapter;
         adapter.pager.setCurrentItem(bundle.getInt("STATE_CURRENT_POSITION"), false);
         adapter.notifyDataSetChanged();
         state = bundle.getParcelable("STATE_SELECTOR");
      }

      super.onRestoreInstanceState(state);
   }

   @Override
   public Parcelable onSaveInstanceState() {
      SelectorAdapter adapter = this.adapter;
      Objects.requireNonNull(adapter);
      Bundle bundle = new Bundle();
      // This key must match the one read in onRestoreInstanceState.
      bundle.putInt("STATE_CURRENT_POSITION", adapter.currentPosition);
      bundle.putParcelable("STATE_SELECTOR", super.onSaveInstanceState());
      return bundle;
   }

   public void setItems(SelectorItem... items) {
      SelectorAdapter adapter = this.adapter;
      // Arrays.asList wraps the varargs array in a fixed-size list, replacing any placeholder or
      // parsed items, and selection resets to the first entry.
      adapter.items = Arrays.asList(items);
      adapter.currentPosition = 0;
      adapter.updateSelection(0);
      adapter.notifyDataSetChanged();
   }

   public void setOnItemSelectedListener(ItemSelectionListener listener) {
      // Only one listener is held, so this replaces any earlier one.
      this.adapter.listener = listener;
   }
}
