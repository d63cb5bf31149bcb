// Stand-in for Google Play Billing's Purchase: an order id and a purchase token.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
	private final String orderId, purchaseToken;

	/**
	 * Takes both values directly, while the library's Purchase parses them from purchase JSON.
	 */
	Purchase(String orderId, String purchaseToken) {
		this.orderId = orderId;
		this.purchaseToken = purchaseToken;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}

	public static class PurchasesResult {
		private final List<Purchase> purchasesList;

		PurchasesResult(List<Purchase> purchasesList) {
			this.purchasesList = purchasesList;
		}

		public List<Purchase> getPurchasesList() {
			return purchasesList;
		}
	}
}
