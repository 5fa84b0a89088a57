package com.elvetor.sit30.obj.cupon;

/**
 * The payment entry of get_user.php; nothing of it is read.
 */
public class Pay {
}
