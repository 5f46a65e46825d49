/*
 * Serializable holder for a list of FencePointCoordinatesBean, two int values and a wrong flag,
 * with plain getters and setters and no logic linking them.
 */
package com.ixretro.abegal.main.widget.fence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReturnOrGoBean implements Serializable {
    private int isInDotPosition;
    private int n;

    private boolean isWrong = false;
    List<FencePointCoordinatesBean> mCoordinatesBeanList;

    public void setCoordinatesBeanList(List<FencePointCoordinatesBean> coordinatesBeanList) {
        // Stores a new ArrayList copy, so later changes to the caller's list are not seen here,
        // though the getter hands out this copy itself; a null argument throws
        // NullPointerException.
        this.mCoordinatesBeanList = new ArrayList<>(coordinatesBeanList);
    }

    public List<FencePointCoordinatesBean> getCoordinatesBeanList() {
        return mCoordinatesBeanList;
    }

    public int getIsInDotPosition() {
        return isInDotPosition;
    }

    public int getN() {
        return n;
    }

    public boolean isWrong() {
        return isWrong;
    }

    public void setIsInDotPosition(int isInDotPosition) {
        this.isInDotPosition = isInDotPosition;
    }

    public void setN(int n) {
        this.n = n;
    }

    public void setWrong(boolean wrong) {
        isWrong = wrong;
    }
}
