package com.ixretro.database.ai;

import java.util.List;

/**
 * Server answer listing the AI-recognised people of a stream or of some labels.
 */
public class AIPersonInfo {
    private List<AiPersonDataBean> data;

    public List<AiPersonDataBean> getData() {
        return data;
    }

    public void setData(List<AiPersonDataBean> data) {
        this.data = data;
    }
}
