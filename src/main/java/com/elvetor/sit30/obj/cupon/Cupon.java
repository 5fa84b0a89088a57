package com.elvetor.sit30.obj.cupon;

/**
 * A coupon entry of get_user.php; nothing of it is read.
 */
public class Cupon {
}
