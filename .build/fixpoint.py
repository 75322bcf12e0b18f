#!/usr/bin/env python3
"""Shrinks the exclusion list (.build/excluded.txt) to the files that compile together.

Run from the project root after `mvn generate-sources` (which makes R and unpacks the AARs):
every Java file under src/main/java is tried with javac; files with errors are set aside and
the rest tried again, until what is left compiles cleanly. Pieces named A.2.java and the Kotlin
files are set aside too (kotlin-maven-plugin compiles a Kotlin file once it is taken off the list).
Prints what was set aside and why; writes the list.
"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
src = 'src/main/java'
# a Kotlin file stays in the build once it has been taken off the list by hand
old = set(l.strip() for l in open('.build/excluded.txt')) if os.path.exists('.build/excluded.txt') else set()
cp = subprocess.run(['mvn', '-o', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout',
                     '-Dmdep.includeTypes=jar'], capture_output=True, text=True).stdout.strip().splitlines()[-1]
cp = 'target/classes-libs:' + cp
allf, cand = [], []
for d, _, fs in os.walk(src):
    for f in fs:
        p = os.path.relpath(os.path.join(d, f), src)
        allf.append(p)
        if f.endswith('.java') and not re.search(r'\.\d+\.java$', f):
            cand.append(p)
extra = [os.path.join(d, f) for top in ('target/generated-sources/r', 'stubs') for d, _, fs in os.walk(top)
         for f in fs if f.endswith('.java')]
out = tempfile.mkdtemp()
why = {}
while True:
    with open(out + '/args', 'w') as a:
        a.write('\n'.join(os.path.join(src, c) for c in cand) + '\n' + '\n'.join(extra) + '\n')
    r = subprocess.run(['javac', '-d', out, '-encoding', 'UTF-8', '-nowarn', '-Xmaxerrs', '1000000',
                        '-implicit:none', '-cp', cp, '@' + out + '/args'], capture_output=True, text=True)
    bad = {}
    for m in re.finditer(r'^(\S+\.java):\d+: error: (.*)\n(?:.*\n.*\n\s+symbol: +(.*)\n)?', r.stderr, re.M):
        bad.setdefault(m.group(1), m.group(2) + (': ' + m.group(3) if m.group(3) else ''))
    if r.returncode == 0 or not bad:
        break
    mine = {os.path.relpath(b, src): e for b, e in bad.items() if b.startswith(src + '/')}
    if not mine:
        sys.exit('errors outside src/main/java:\n' + r.stderr[:5000])
    why.update(mine)
    cand = [c for c in cand if c not in mine]
    print(f'{len(mine)} set aside, {len(cand)} left', flush=True)
if r.returncode != 0:
    sys.exit(r.stderr[:5000])
inb = set(cand) | {f for f in allf if f.endswith('.kt') and old and f not in old}
excluded = sorted(f for f in allf if f not in inb)
open('.build/excluded.txt', 'w').write(''.join(x + '\n' for x in excluded))
with open('target/fixpoint-why.txt', 'w') as w:
    for f in excluded:
        w.write(f'{f}\t{why.get(f, "piece/kotlin")}\n')
print(f'compiles: {len(cand)} files; excluded: {len(excluded)}')
