// Stand-in for the bundled on-device model library's rule-file callback.
package y2;

import java.io.File;

import e3.c_2;

public final class b_2 implements d3.h_2.a_2 {
    private final c_2.b_2 task;
    private final e3.b_2 model;

    public b_2(c_2.b_2 task, e3.b_2 model) {
        this.task = task;
        this.model = model;
    }

    /** Hands the model and the rule file to the task. */
    @Override
    public void b(File ruleFile) {
        task.model = model;
        task.ruleFile = ruleFile;
    }
}
