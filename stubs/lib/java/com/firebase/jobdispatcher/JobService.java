// Stand-in for JobService of the library com.firebase:firebase-jobdispatcher (not served by Maven Central),
// written from its caller Exceptions/JobException: a Service whose subclass starts and stops a job.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The library's JobService also has jobFinished for ending work later; this stub lacks it.
 */
public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    // no dispatcher binds to it here
    @Override
    public IBinder onBind(Intent intent) {
        // The library returns the binder the dispatcher drives jobs through; here binding gets
        // null.
        return null;
    }
}
