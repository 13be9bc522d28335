#!/usr/bin/env python3
"""Dev helper (not part of the build): recomputes out-of-build.txt.
usage: python3 tools/out_of_build.py REPO_DIR [--reset]
Compiles REPO_DIR (mvn -o compile); adds every file with a compile error to REPO_DIR/out-of-build.txt; repeats
until the compile passes. --reset first brings the list back to the 8 partial-R lines (so everything is tried)."""
import re, subprocess, sys, os
repo=os.path.abspath(sys.argv[1]); os.chdir(repo)
LIST='out-of-build.txt'; LOG=os.path.join(repo,'target','loop-compile.log')
RFILES=['com/valmeto/metahair/R.java','com/braverex/http/R$color.java','com/braverex/http/R$dimen.java','com/braverex/http/R$drawable.java','com/braverex/http/R$id.java','com/braverex/http/R$layout.java','com/braverex/http/R$string.java','com/allen/library/R$drawable.java']
if '--reset' in sys.argv:
    open(LIST,'w').write('\n'.join(RFILES)+'\n')
src=re.escape(repo+'/target/src-main/')
for it in range(60):
    os.makedirs('target',exist_ok=True)
    subprocess.run('rm -rf target/classes target/src-main', shell=True)  # a clean compile, as CI's
    r=subprocess.run(f'mvn -B -o compile > {LOG} 2>&1', shell=True)
    log=open(LOG).read()
    bad=set(re.findall(r'file://'+src+r'([^:\s]+\.(?:kt|java))', log))
    bad|=set(re.findall(r'\[ERROR\] '+src+r'([^:\s]+\.java):', log))
    cur=[l.strip() for l in open(LIST) if l.strip()]
    new=sorted(b for b in bad if b not in cur)
    print(f'iter {it}: rc={r.returncode} failing={len(bad)} new={len(new)} listed={len(cur)}', flush=True)
    if r.returncode==0: break
    if not new:
        print('no new failing files but the build fails; see', LOG); sys.exit(1)
    with open(LIST,'a') as f:
        for b in new: f.write(b+'\n')
