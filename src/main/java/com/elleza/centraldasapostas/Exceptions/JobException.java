/*
 * A Firebase JobDispatcher job that only writes a log line when it starts.
 */
package com.elleza.centraldasapostas.Exceptions;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class JobException extends JobService
{
    @Override
    public boolean onStartJob(JobParameters job)
    {
        // The JobService has been started
        job.getExtras();

        Log.d("LogBack4", "Stop");
        // False tells the dispatcher the work is already finished, so it expects no later
        // completion call.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job)
    {
        // False means the job is not rescheduled when it is stopped.
        return false;
    }
}
