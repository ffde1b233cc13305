/*
 * Holds the billing product-type strings for one-time purchases and subscriptions.
 */
package com.obrinex.bigfont.billing;

public final class ProductType {
   public static final ProductType INSTANCE = new ProductType();
   public static final String LIFE_TIME = "inapp";
   public static final String SUBS = "subs";

   private ProductType() {
   }
}
