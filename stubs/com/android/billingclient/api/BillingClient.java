// Stand-in for Google Play Billing's BillingClient: no store is reached. It answers unpaid: the purchase
// flow buys nothing. Only test code sets "paid", and then a purchase is recorded until it is consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

	public @interface BillingResponse {
		int OK = 0;
		int USER_CANCELED = 1;
		int ITEM_ALREADY_OWNED = 7;
		int ITEM_NOT_OWNED = 8;
	}

	public @interface SkuType {
		String INAPP = "inapp";
	}

	private static boolean paid;
	private final PurchasesUpdatedListener listener;
	private final List<Purchase> purchases = new ArrayList<>();

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public static class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public BillingClient build() {
			return new BillingClient(listener);
		}
	}

	/**
	 * Reports OK inside this call, while the library binds to the Play Store's billing service and
	 * answers later.
	 */
	public void startConnection(BillingClientStateListener listener) {
		listener.onBillingSetupFinished(BillingResponse.OK);
	}

	/**
	 * Calls the listener before returning and shows nothing, while the library reports after its
	 * Play Store purchase screen closes.
	 */
	public int launchBillingFlow(Activity activity, BillingFlowParams params) {
		if (!paid) {
			listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
			return BillingResponse.USER_CANCELED;
		}
		String id = params.getSku() + "." + System.nanoTime();
		purchases.add(new Purchase("order." + id, "token." + id));
		listener.onPurchasesUpdated(BillingResponse.OK, new ArrayList<>(purchases));
		return BillingResponse.OK;
	}

	public Purchase.PurchasesResult queryPurchases(String skuType) {
		return new Purchase.PurchasesResult(new ArrayList<>(purchases));
	}

	public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
		for (Purchase purchase : purchases) {
			if (purchase.getPurchaseToken().equals(purchaseToken)) {
				purchases.remove(purchase);
				listener.onConsumeResponse(BillingResponse.OK, purchaseToken);
				return;
			}
		}
		listener.onConsumeResponse(BillingResponse.ITEM_NOT_OWNED, purchaseToken);
	}
}
