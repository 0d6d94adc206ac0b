package com.calvefen.desivdo;

/**
 * Stand-in for a Google UMP id-switched Runnable that hands a preloaded form to its loader. The UMP
 * SDK is not on the class path, so the form is not kept anywhere.
 */
public final class FormReadyTask implements Runnable {
    public final FormLoader loader;
    public final ConsentFormController form;
    public final int kind;

    public FormReadyTask(FormLoader loader, ConsentFormController form, int kind) {
        this.loader = loader;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
