package com.elvetor.sit30.obj;

/**
 * The Google account part of a sign-in reply; nothing of it is read.
 */
public class GoogleObj {
}
