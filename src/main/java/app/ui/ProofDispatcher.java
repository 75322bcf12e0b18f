/*
 * Sends lifecycle-style events up a chain of parent dispatchers: each dispatch method first
 * forwards the same call to the dispatcher of the controller's parent session, then walks its own
 * proofs list. Because the forwarded call always passes isRoot as true, every ancestor does the
 * same in turn, so the event climbs until it reaches a controller whose parent is null. The
 * ancestors' list walks therefore finish before this dispatcher's own. The only shared state is
 * the proofs list and the controller given at construction.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards each event to the parent's dispatcher, if there is a parent.
 */
final class ProofDispatcher {
    /**
     * Copy-on-write list, so each iterator walks a snapshot and list changes made during dispatch
     * never throw ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<Proof> proofs = new CopyOnWriteArrayList<Proof>();
    /**
     * Read on every dispatch for its parent session; a null parent ends the upward forwarding.
     */
    private final Controller manager;

    ProofDispatcher(Controller controller) {
        manager = controller;
    }

    /**
     * Holder for a JSON proof record whose four string fields map to the keys named in their
     * annotations.
     */
    static public final class Proof {
        /**
         * Plain flag, not mapped to any JSON key.
         */
        boolean enabled;
        @JsonField(name = "created")
        private String created;
        @JsonField(name = "jwe")
        private String jwe;
        @JsonField(name = "type")
        private String type;
        @JsonField(name = "verificationMethod")
        private String verificationMethod;

        @Override
        public final String toString() {
            // Renders every field in single quotes, including nulls as the text null; for example,
            // with only type set to X the result is Proof{created = 'null',jwe = 'null',type =
            // 'X',verificationMethod = 'null'}.
            return "Proof{" + "created = '" + created + '\'' + ",jwe = '" + jwe + '\'' + ",type = '" + type + '\'' + ",verificationMethod = '" + verificationMethod + '\'' + "}";
        }
    }

    final void dispatchAttach(Session data, Context context, boolean isRoot) {
        // Read fresh on each call, so a parent assigned or cleared later takes effect on the next
        // event.
        Session session = manager.parent;
        if (session != null) {
            // The parent receives the original session and context unchanged, but with isRoot
            // forced to true, whatever this call's isRoot was.
            session.getDelegate().dispatcher.dispatchAttach(data, context, true);
        }

        // Runs only after the parent chain has returned, so ancestors always see the event first.
        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    /**
     * Same shape as attach: forward the detach to the parent with isRoot true, then walk the
     * proofs snapshot.
     */
    final void dispatchDetach(Session data, Context context, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchDetach(data, context, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    /**
     * Forwards the restore bundle unchanged, so every ancestor sees the same Bundle instance.
     */
    final void dispatchRestore(Session fg, Bundle data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchRestore(fg, data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    /**
     * Create events climb the chain with the same session and bundle before the local walk.
     */
    final void dispatchCreate(Session fg, Bundle data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchCreate(fg, data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    final void dispatchStart(Session fg, Bundle data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchStart(fg, data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    /**
     * Passes the created view and bundle upward together; only isRoot changes on the way.
     */
    final void dispatchViewCreated(Session fg, View view, Bundle data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchViewCreated(fg, view, data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    /**
     * Stop, pause, resume, search, describe, destroy and custom-action events carry only a session
     * and follow this same forward-then-walk order.
     */
    final void dispatchStop(Session data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchStop(data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    final void dispatchPause(Session data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchPause(data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    final void dispatchResume(Session data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchResume(data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    final void dispatchSearch(Session data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchSearch(data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    /**
     * The save bundle passed to ancestors is the same object, so anything they put in it is shared
     * with this call.
     */
    final void dispatchSave(Session fg, Bundle data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchSave(fg, data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    final void dispatchDescribe(Session data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchDescribe(data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    /**
     * Destroy still forwards to the parent first, so the parent handles it before this
     * dispatcher's own walk.
     */
    final void dispatchDestroy(Session data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchDestroy(data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }

    /**
     * As with the other events, a null parent skips forwarding and only the local walk runs.
     */
    final void dispatchCustomAction(Session data, boolean isRoot) {
        Session session = manager.parent;
        if (session != null) {
            session.getDelegate().dispatcher.dispatchCustomAction(data, true);
        }

        Iterator i = proofs.iterator();
        while (i.hasNext()) {
            Proof proof = (Proof) i.next();
            if (isRoot) {
                boolean enabled = proof.enabled;
            }
        }
    }
}
