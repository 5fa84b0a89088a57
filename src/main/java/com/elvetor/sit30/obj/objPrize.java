/*
 * Public-field holder for one prize: id, list title, two image paths, is_success.
 */
package com.elvetor.sit30.obj;

public class objPrize {

    public int id;
    public String title_list;
    public String img_noactiv;
    public String img_activ;
    public int is_success;

}
