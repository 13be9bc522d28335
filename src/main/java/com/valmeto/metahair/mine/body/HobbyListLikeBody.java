/*
 * Carries one storehouse id as a mutable int bean; it reads 0 until setStorehouseId is called.
 */
package com.valmeto.metahair.mine.body;

public class HobbyListLikeBody {
    private int storehouseId;

    public int getStorehouseId() {
        return storehouseId;
    }

    public void setStorehouseId(int storehouseId) {
        this.storehouseId = storehouseId;
    }
}
