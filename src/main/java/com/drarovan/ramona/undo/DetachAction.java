/*
 * An undo action that tells its host recovery the object has been recovered, then validates the
 * given registry and updates it, in that order.
 */
package com.drarovan.ramona.undo;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectRegistry;
import com.drarovan.ramona.core.UndoAction;

class DetachAction extends UndoAction {
    final ModelObject object;
    final AbstractDocumentRecovery host;

    DetachAction(final AbstractDocumentRecovery host, final ModelObject object) {
        super();
        this.host = host;
        this.object = object;
    }

    @Override
    public void execute(final ObjectRegistry registry) {
        host.onRecovered(object);
        registry.validate();
        registry.update();
    }
}
