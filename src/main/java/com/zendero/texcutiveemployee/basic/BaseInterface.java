/*
 * Loader and error callbacks that API managers invoke on their caller.
 */
package com.zendero.texcutiveemployee.basic;

public interface BaseInterface {

     void onShowBaseLoader();

     void onHideBaseLoader();

     void onError(String message);


}
