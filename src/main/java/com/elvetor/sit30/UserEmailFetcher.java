/*
 * Returns the name of the first account of type com.google, or null when GET_ACCOUNTS is not
 * granted or no such account exists; getEmail unwraps the Account that getAccount finds.
 */
package com.elvetor.sit30;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class UserEmailFetcher {	
    static String getEmail(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        Account account = getAccount(context, accountManager);

        if (account == null) {
            return null;
        } else {
            return account.name;
        }
    }

    private static Account getAccount(Context context, AccountManager accountManager) {

    	// Without the permission no lookup is made and null comes back.
    	if (ActivityCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
    		Account[] accounts = accountManager.getAccountsByType("com.google");
	        Account account;
	        if (accounts.length > 0) {
	            // Only the first account, in the order AccountManager returns them, is used.
	            account = accounts[0];
	        } else {
	            account = null;
	        }    		
    		return account;
    	}
    	return null;
	}    
}
