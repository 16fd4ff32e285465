/*
 * Callback interface delivering a clicked item's name, value and position to its implementer.
 */
package com.velvaren.baccaratai;

public interface Contract {
    void onClick(String name,String value,int pos);
}
