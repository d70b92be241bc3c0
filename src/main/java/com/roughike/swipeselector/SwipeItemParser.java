/*
 * Holds the state for walking an XML resource of selector items. The constructor opens the parser
 * and the caller advances it; parseItem fills currentItem from each item start tag. The caller
 * then moves that item into items and clears currentItem at the end tag, so eventType and
 * currentItem are shared with that loop.
 */
package com.roughike.swipeselector;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.SelectorItem;

public final class SwipeItemParser {
   public int eventType;
   public SelectorItem currentItem;
   public final Context context;
   public final XmlResourceParser xmlParser;
   public final List<SelectorItem> items;

   public SwipeItemParser(Context context, int xmlResource) {
      this.context = context;
      this.xmlParser = context.getResources().getXml(xmlResource);
      this.items = new ArrayList<>();
   }

   // Resolves a string resource reference, falling back to the raw attribute value.
   public final String readAttribute(int index) {
      int resourceId = this.xmlParser.getAttributeResourceValue(index, 0);
      // For example, title="@string/x" is looked up through the context, while plain text such as
      // title="Red" has resource id 0 and is returned as written.
      return resourceId != 0 ? this.context.getString(resourceId) : this.xmlParser.getAttributeValue(index);
   }

   public final void parseItem() {
      // A new item is created only when none is pending, so a second start tag before its end tag
      // writes into the same item.
      if (this.currentItem == null) {
         this.currentItem = new SelectorItem();
      }

      for(int i = 0; i < this.xmlParser.getAttributeCount(); ++i) {
         String attributeName = this.xmlParser.getAttributeName(i);
         // Unknown attribute names are ignored, and any attribute an item leaves out stays as the
         // SelectorItem set it.
         switch(attributeName) {
         case "description":
            this.currentItem.description = this.readAttribute(i);
            break;
         case "title":
            this.currentItem.title = this.readAttribute(i);
            break;
         case "value":
            // The value is read but not kept.
            this.readAttribute(i);
            Objects.requireNonNull(this.currentItem);
            break;
         default:
            break;
         }
      }

   }

   /**
    * An inner class, so each instance needs an enclosing parser, as in parser.new
    * SwipeItemParserException().
    */
   public class SwipeItemParserException extends RuntimeException {
      public SwipeItemParserException() {
      }
   }
}
