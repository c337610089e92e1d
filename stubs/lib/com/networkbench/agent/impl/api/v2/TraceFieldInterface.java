// Stand-in for the Tingyun APM agent's trace marker interface (an outside analytics service).
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}
