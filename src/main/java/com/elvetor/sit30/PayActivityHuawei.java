package com.elvetor.sit30;

import com.elvetor.sit30.pay.PayActivity;

/**
 * The pay screen for devices with Huawei services (Multy.OpenPayActivity). Huawei IAP is not
 * rebuilt: the products and purchases come from the same billing stand-in as the Google screen, so
 * the screen and the purchase check (GetInfoPays, which Multy.ChekPurchase calls) are PayActivity's;
 * PayAdapter words the info row for Huawei by itself.
 */
public class PayActivityHuawei extends PayActivity {
}
