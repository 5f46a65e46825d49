/*
 * Holds a similarity score with a cover, label, lid and checked flag, and orders entries by score
 * in ascending order.
 */
package com.ixretro.database.ai;

public class AISimilarityDataBean implements Comparable<AISimilarityDataBean> {
    private double similarity;
    private String cover;
    private String label;
    private String lid;
    private boolean isChecked;

    @Override
    public int compareTo(AISimilarityDataBean o) {
        // Each score is scaled by 100 and truncated before subtracting, so only two decimal places
        // count. 0.857 and 0.853 both become 85 and compare equal, while 0.9 against 0.5 gives 90
        // - 50 = 40.
        return (int) (similarity * 100) - (int) (o.similarity * 100);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public double getSimilarity() {
        return similarity;
    }

    public void setSimilarity(double similarity) {
        this.similarity = similarity;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }
}
